/*
 * A single-method test of whether a position falls on a selection layout.
 */
package selection

import androidx.compose.ui.geometry.Offset

/** Whether a pointer position hits the selection layout. */
fun interface PointerHandler {
    fun hits(position: Offset, layout: SelectionLayout): Boolean
}
