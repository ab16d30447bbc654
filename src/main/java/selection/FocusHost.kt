/*
 * A single-method callback that clears a selection, optionally at a position.
 */
package selection

import androidx.compose.ui.geometry.Offset

/** foundation's selection manager: clears the selection (null: with no new cursor position). */
fun interface FocusHost {
    fun clearSelection(position: Offset?)
}
