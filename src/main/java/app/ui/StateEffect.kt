/*
 * On disposal, cancels a press that was never released: it emits a Cancel for the held Press on
 * the interaction source and clears the state.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Kind 12: when the effect leaves, a press still held in the state is cancelled on the interaction source. */
class StateEffect(
    private val state: MutableState<*>,
    private val kind: Int,
    private val source: MutableInteractionSource
) : (DisposableEffectScope) -> DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        // Any other value in the state, null included, leaves both the source and the state
        // untouched.
        val press = state.value as? PressInteraction.Press
        if (press != null) {
            // tryEmit does not suspend, which a dispose callback needs; the Cancel wraps the
            // original Press so listeners can pair the two.
            source.tryEmit(PressInteraction.Cancel(press))
            (state as MutableState<Any?>).value = null
        }
    }
}
