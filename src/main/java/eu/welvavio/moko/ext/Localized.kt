package eu.welvavio.moko.ext

import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource

/**
 * Retrieve the localized field according to the compose' composition
 */
@Composable
fun StringResource.localized(): String {
    // Must run inside composition; the text follows that composition's current locale.
    return stringResource(this)
}
