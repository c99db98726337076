package eu.welvavio.moko.ext

import dev.icerock.moko.resources.FileResource
import kotlinx.coroutines.CancellationException

/**
 * This will safely try to read using multiple fallbacks.
 */
suspend fun FileResource.safelyReadContent(): String = try {
    // Any failure in reading is logged to stdout, then the fallback value is returned.
    readContent()
} catch (ex: Throwable) {
    if (ex is CancellationException) throw ex
    println("exception in safelyReadContent $ex")
    ex.printStackTrace()

    // fall back to the platform reader, then to an empty string
    readContentOrSafe() ?: ""
}
