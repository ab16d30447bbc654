/*
 * Translates Android key actions into integer codes and attaches key handlers. d casts each
 * handler result to Boolean, so a handler that returns anything else throws ClassCastException.
 */
package androidx.compose.ui.input.key

import android.view.KeyEvent
import androidx.compose.ui.Modifier

/** compose-ui's KeyEvent.type under its R8 name: KeyDown 2, KeyUp 1, Unknown 0. */
object a_2 {
    /**
     * ACTION_MULTIPLE and any other action that is neither down nor up give 0.
     */
    @JvmStatic
    fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** modifier.onKeyEvent(handler): [handler] gets each key event and says whether it used it. */
    @JvmStatic
    fun d(modifier: Modifier, handler: (Any?) -> Any?): Modifier = modifier.onKeyEvent { handler(it) as Boolean }
}
