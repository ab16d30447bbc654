/*
 * Compares only the key code; the action and modifiers are not checked.
 */
package text

import android.view.KeyEvent

/** Whether a key event has the given key code. */
object KeyCodes {
    @JvmStatic
    fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
