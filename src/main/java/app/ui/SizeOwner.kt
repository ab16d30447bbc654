package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** Foundation's AndroidEdgeEffectOverscrollEffect: the pointer it tracks for the glow position. */
open class SizeOwner {
    var pointerId: PointerId? = null

    var pointerPosition: Offset = Offset.Unspecified
}
