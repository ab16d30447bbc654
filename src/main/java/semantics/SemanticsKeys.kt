/*
 * Gives a plain name to Compose's OnClick semantics key, typed for actions that report whether
 * they handled the click.
 */
package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's semantics keys. */
object SemanticsKeys {
    val clickAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
}
