/*
 * Fallback reader used after a failed read; it always returns null.
 */
package eu.welvavio.moko.ext

import dev.icerock.moko.resources.FileResource

internal fun FileResource.readContentOrSafe(): String? = null
