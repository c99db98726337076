/*
 * Tests extension functions on moko-resources types against resources loaded through this class's
 * own class loader. A string resource is localized inside a UI-less composition, a text file is
 * read in coroutines, and images are looked up by file name. ExtTest is also the container the
 * image lookups search, and main prints the same results outside JUnit.
 */
package eu.welvavio.moko.ext

import androidx.compose.runtime.*
import dev.icerock.moko.resources.*
import dev.icerock.moko.resources.desc.*
import eu.welvavio.moko.ext.localized as localizedInComposition
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

/** A bare composition, no UI. */
fun composeOnce(content: @Composable () -> String): String {
    // setContent composes once synchronously, so this already holds the content's result when
    // returned.
    var text = ""
    Composition(object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }, Recomposer(Dispatchers.Unconfined)).setContent { text = content() }
    return text
}

fun main() = runBlocking {
    with(ExtTest()) {
        println(listOf(composeOnce { greeting.localizedInComposition() }, note.readContent(), note.safelyReadContent(),
            getImageByFileNameExt("dot.png")?.filePath, getImageByFileNameExt("none.png")))
    }
}

/** Also a host's resource container. */
class ExtTest : ResourceContainer<ImageResource> {
    override val resourcesClassLoader: ClassLoader = javaClass.classLoader
    val greeting = StringResource(resourcesClassLoader, "strings", "greeting")
    val note = FileResource(resourcesClassLoader, "note.txt")
    val missing = FileResource(resourcesClassLoader, "missing.txt")

    @Test fun localized() {
        for ((locale, text) in mapOf("en" to "Hello", "de" to "Hallo")) {
            // localeType is global state, so it is set before each composition; Custom("de") must
            // yield "Hallo".
            StringDesc.localeType = StringDesc.LocaleType.Custom(locale)
            assertEquals(text, composeOnce { greeting.localizedInComposition() })
        }
    }

    @Test fun readContent() = runBlocking<Unit> {
        assertEquals("Hi", note.readContent())
        assertThrows(Exception::class.java) { runBlocking { missing.readContent() } }
    }

    @Test fun safelyReadContent() = runBlocking {
        // The job cancels itself first, so safelyReadContent is expected to surface the
        // cancellation and fail() never runs.
        launch { cancel(); note.safelyReadContent(); fail() }
        assertEquals("Hi", note.safelyReadContent())
        // A missing file yields an empty string instead of readContent's exception.
        assertEquals("", missing.safelyReadContent())
    }

    @Test fun getImageByFileNameExt() {
        assertEquals("images/dot.png", getImageByFileNameExt("dot.png")?.filePath)
        assertNull(getImageByFileNameExt("none.png"))
    }

    @Test fun exists() {
        // Unlike getImageByFileNameExt, this lookup returns a resource even for an absent file.
        assertTrue(getImageByFileName("dot.png")!!.exists())
        assertFalse(getImageByFileName("none.png")!!.exists())
    }
}
