/*
 * Wraps content in a Material3 Surface with the given modifier, leaving Surface's other parameters
 * at their defaults.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A surface in the theme's colours that hosts the given content. */
object r1_2 {
    @Composable
    fun a(modifier: Modifier, content: @Composable () -> Unit) {
        Surface(modifier) { content() }
    }
}
