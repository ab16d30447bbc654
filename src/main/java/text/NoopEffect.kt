/*
 * Returned from an effect that holds nothing, so dispose has nothing to release.
 */
package text

import androidx.compose.runtime.DisposableEffectResult

/** An effect with nothing to undo. */
class NoopEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
