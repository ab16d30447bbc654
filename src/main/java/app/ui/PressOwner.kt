/*
 * Holds a clickable node's click callback and the mutable press state that its pointer input
 * writes; StateSaver is an empty open base.
 */
package app.ui

import androidx.compose.ui.geometry.Offset

/** Foundation's clickable node as its pointer input sees it. */
open class StateSaver

/** A clickable node with its press state; a tap runs [onClick]. */
open class PressOwner(val onClick: () -> Unit) : StateSaver() {
    val pressState = PressState()
}

/** Where the node is pressed: its centre, the press position while it lasts. */
class PressState {
    var centerOffset: Offset = Offset.Zero

    /**
     * Non-null only while a press lasts: LayoutUpdateBlock sets it on press and clears it when the
     * press ends.
     */
    var pressPosition: Offset? = null
}
