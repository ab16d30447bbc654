/*
 * Holds the state an overscroll effect needs: the tracked pointer and its position, the container
 * size, and eight platform EdgeEffects, a main and a secondary one per side. Drawing reads
 * redrawSignal, so invalidate forces a redraw by changing it. updateEffects releases any effect
 * that is still active.
 */
package app.ui

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerId

/**
 * Foundation's AndroidEdgeEffectOverscrollEffect: the pointer it tracks for the glow position, the container's size and
 * the edge effects drawn at each side (the secondary ones pull the other way).
 */
open class SizeOwner(context: Context) {
    /**
     * Starts null until a pointer is assigned.
     */
    var pointerId: PointerId? = null

    /**
     * Unspecified until a pointer position is recorded.
     */
    var pointerPosition: Offset = Offset.Unspecified

    var containerSize: Size = Size.Zero

    val topEffect = EdgeEffect(context)
    val bottomEffect = EdgeEffect(context)
    val leftEffect = EdgeEffect(context)
    val rightEffect = EdgeEffect(context)
    val topSecondaryEffect = EdgeEffect(context)
    val bottomSecondaryEffect = EdgeEffect(context)
    val leftSecondaryEffect = EdgeEffect(context)
    val rightSecondaryEffect = EdgeEffect(context)

    private val effects = listOf(
        topEffect, bottomEffect, leftEffect, rightEffect,
        topSecondaryEffect, bottomSecondaryEffect, leftSecondaryEffect, rightSecondaryEffect,
    )

    /** Read while drawing: each change draws the effects again. */
    var redrawSignal by mutableIntStateOf(0)
        private set

    fun invalidate() {
        // The value itself means nothing; only the change matters, because a write invalidates
        // every draw that read it.
        redrawSignal++
    }

    /** Lets go of the effects that were pulled, so that they settle at the new size. */
    fun updateEffects() {
        // An EdgeEffect is not finished while it is pulled or animating; onRelease lets such an
        // effect recede, and finished effects are skipped.
        effects.filterNot { it.isFinished }.forEach { it.onRelease() }
    }
}
