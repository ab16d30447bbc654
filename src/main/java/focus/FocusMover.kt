/*
 * Moves Compose focus by an int direction code and returns whether focus moved.
 */
package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Compose's FocusManager.moveFocus with FocusDirection as its int (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down). */
class FocusMover(private val manager: FocusManager) {
    fun moveFocus(direction: Int): Boolean = manager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            // Any code other than 1 to 5, including 0 and 6, falls through to Down.
            5 -> FocusDirection.Up
            else -> FocusDirection.Down
        }
    )
}
