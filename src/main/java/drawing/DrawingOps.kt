/*
 * Takes packed geometry and a default mask, rebuilds each omitted argument, then calls DrawScope's
 * own drawRoundRect or drawPath.
 */
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import geometry.CornerRadii
import geometry.Sizes

/**
 * DrawScope's drawRoundRect and drawPath in their "$default" form: packed Long geometry and a mask whose set bits
 * leave the matching parameter at its default (bit 0 is the first parameter, the brush or the path).
 */
object DrawingOps {
    @JvmStatic
    fun drawRoundRect(
        scope: DrawScope,
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle?,
        mask: Int
    ) {
        // Bit 2 is topLeft; when it is set, the origin is the scope's top-left corner.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Sizes.width(topLeft), Sizes.height(topLeft))
        // Bit 4 is size; when it is set, the rectangle fills what is left of the scope past the
        // origin. For example, a 100x50 scope with origin (10,5) gives 90x45.
        val area = if (mask and 4 != 0) {
            androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Sizes.size(size)
        }
        // Bit 8 zeroes the corner radius, which gives square corners.
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(CornerRadii.x(cornerRadius), CornerRadii.y(cornerRadius))
        // Bit 32 or a null style falls back to Fill. Alpha is not passed, so DrawScope's default
        // of full opacity applies.
        scope.drawRoundRect(brush, origin, area, radius, style = if (mask and 32 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // Here bit 4 is alpha (default 1.0) and bit 8 is the style. The path and brush are always
        // used.
        scope.drawPath(
            path,
            brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style
        )
    }
}
