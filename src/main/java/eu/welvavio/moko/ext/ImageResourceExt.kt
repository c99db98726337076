/*
 * Tests whether an image's file exists by opening, then closing, its class-loader stream.
 */
package eu.welvavio.moko.ext

import dev.icerock.moko.resources.ImageResource

fun ImageResource.exists(): Boolean =
    resourcesClassLoader.getResourceAsStream(filePath)?.use { } != null
