/*
 * Draws a component's content and then a border over it. The fields captured at construction pick
 * one of three drawing paths. A solid border fills the whole rounded rectangle. Otherwise, when
 * the horizontal corner radius is smaller than the border width, the filled shape is clipped to an
 * inset rectangle. In the remaining case the rounded rectangle is stroked with the captured
 * offset, size and outline style.
 */
package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import drawing.DrawingOps
import geometry.CornerRadii
import geometry.Sizes
import kotlin.jvm.internal.Lambda

class BorderDrawLambda(
    val solid: Boolean,
    val brush: Brush,
    val color: Long,
    val borderWidth: Float,
    val inset: Float,
    val offset: Long,
    val size: Long,
    val outline: DrawStyle,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val cacheScope = scope as ContentDrawScope
        // Content is drawn first so that the border paints over it.
        cacheScope.drawContent()
        if (solid) {
            // The packed value held in color is passed in the corner-radius position, the same
            // value the other branches read as radius.
            DrawingOps.drawRoundRect(scope, brush, 0L, 0L, color, null, 246)
        } else {
            val radius = color
            val cornerX = CornerRadii.x(radius)
            val borderWidth = this.borderWidth
            // Example: a corner x radius of 2 with a border width of 4 takes the clipped fill
            // path, while a radius of 8 takes the stroke path.
            if (cornerX < borderWidth) {
                // Corners too tight for a stroke: fill the shape and clip away the inner area.
                val left = inset
                val canvasScope = cacheScope.canvasScope
                val width = Sizes.width(canvasScope.size())
                val right = width - inset
                val bottom = Sizes.height(canvasScope.size()) - inset
                val context = canvasScope.drawContext
                val previousSize = context.size()
                // Save and restore bracket the clip so that it applies only to this fill, and the
                // draw context size is put back afterwards.
                context.canvas().save()
                context.transform.context.canvas().clipRect(left, left, right, bottom, 0)
                DrawingOps.drawRoundRect(scope, brush, 0L, 0L, radius, null, 246)
                context.canvas().restore()
                context.setSize(previousSize)
            } else {
                DrawingOps.drawRoundRect(
                    scope,
                    brush,
                    offset,
                    size,
                    androidx.compose.foundation.a_2.g(borderWidth, radius),
                    outline,
                    208
                )
            }
        }
        return Unit
    }
}
