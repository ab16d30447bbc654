/*
 * Undoes an effect's registration when Compose disposes it, choosing what to undo by kind. owner
 * and item are cast to the types that kind expects only at dispose time.
 */
package animation

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import chat.ui.screens.ListenerHolder
import insets.InsetsOwner

/**
 * The dispose side of the effects that DispatchLambda starts. Kind 3 takes back one use of the window insets
 * listeners and removes them from the view with the last one; kind 4 removes the listener its effect registered;
 * kinds 5 and 8 have nothing left to undo.
 */
class DisposeEffect(private val owner: Any?, private val kind: Int, private val item: Any?) : DisposableEffectResult {

    /**
     * Kinds other than 3 and 4 do nothing here. For kind 3 or 4, an owner or item of the wrong
     * type throws ClassCastException.
     */
    override fun dispose() {
        if (kind == 3) {
            (owner as InsetsOwner).release(item as View)
        } else if (kind == 4) {
            (owner as ListenerHolder).listeners.remove(item)
        }
    }
}
