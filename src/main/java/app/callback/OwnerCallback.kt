/*
 * Dispatches a tap by kind. Only kind 7 is handled, by calling the PressOwner's onClick and
 * ignoring the tap position; any other kind throws AssertionError.
 */
package app.callback

import androidx.compose.ui.geometry.Offset
import app.ui.PressOwner

/** The tap callback of a pointer-input owner, by kind: 7 runs the clickable node's click. */
class OwnerCallback(private val kind: Int, private val owner: Any) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            7 -> (owner as PressOwner).onClick()
            else -> throw AssertionError(kind)
        }
    }
}
