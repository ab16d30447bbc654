/*
 * Lets Java callers set a node's content description through a static method instead of the Kotlin
 * property.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Compose's semantics property setters. */
object SemanticsSetters {
    @JvmStatic
    fun setContentDescription(scope: SemanticsPropertyReceiver, value: String) {
        scope.contentDescription = value
    }
}
