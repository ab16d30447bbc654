/*
 * A dispose result whose dispose does nothing, for an effect with no cleanup.
 */
package platform

import androidx.compose.runtime.DisposableEffectResult

/** The popup position effect's dispose: nothing to undo. */
class PopupDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
