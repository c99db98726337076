package eu.welvavio.moko.ext

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.getImageByFileName

/**
 * Returns null both for an unknown file name and for a name whose file is absent.
 */
fun ResourceContainer<ImageResource>.getImageByFileNameExt(fileName: String): ImageResource? {
    val image = getImageByFileName(fileName)
    // only return images whose file can actually be found
    return if (image != null && image.exists()) image else null
}
