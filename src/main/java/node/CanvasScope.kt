/*
 * Wraps a DrawScope so callers work with sizes packed into a Long and with the clip op given as an
 * int. Each accessor makes a new wrapper around the live scope, context or canvas, so writes
 * through any wrapper reach the same objects. Transform only leads back to its Context.
 */
package node

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.Sizes

/** A DrawScope's size (packed) and its draw context. */
class CanvasScope(private val scope: DrawScope) {
    fun size(): Long = Sizes.packed(scope.size)

    val drawContext: Context
        get() = Context(scope.drawContext)

    /** DrawContext: its size (packed) and canvas. */
    class Context(private val context: DrawContext) {
        fun size(): Long = Sizes.packed(context.size)

        fun setSize(size: Long) {
            // Resizes the live draw context, so later reads through any wrapper see the new size.
            context.size = Sizes.size(size)
        }

        fun canvas(): CanvasOps = CanvasOps(context.canvas)

        /** The transform of this context, which leads back to it. */
        val transform: Transform
            get() = Transform(this)
    }

    /**
     * Holds only a back reference to its Context and applies no transform itself.
     */
    class Transform(val context: Context)

    /** Canvas save/restore and clipRect with the clip op as an int (0 Difference, 1 Intersect). */
    class CanvasOps(private val canvas: Canvas) {
        /**
         * Pair each save with a restore; a clip set between them is undone by restore.
         */
        fun save() = canvas.save()

        fun restore() = canvas.restore()

        /**
         * Every op other than 0 is treated as Intersect, so 1 and 5 both intersect.
         */
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
            canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
