/*
 * Reads a file resource's text on the IO dispatcher, off the caller's thread.
 */
package eu.welvavio.moko.ext

import dev.icerock.moko.resources.FileResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileResource.readContent(): String = withContext(Dispatchers.IO) {
    readText()
}
