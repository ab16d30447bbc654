/*
 * Runs as a draw lambda for an outlined field. When there is both a label and padding, it cuts a
 * horizontal band out of the container's top edge so the outline stops on each side of the label.
 * The band spans the label's width plus 4dp on each side.
 */
package drawing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import geometry.SizeValue

/**
 * Draws an outlined text field's container with a gap in its outline where the label sits (material3's
 * outlineCutout): [labelSize] is the label's packed size, [padding] the field's content padding. Without a label
 * the container is drawn whole.
 */
class CutoutDrawer(
    private val labelSize: Long,
    private val padding: PaddingValues?,
    private val kind: Int
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val label = SizeValue(labelSize)
        // A zero-width label or null padding means there is no gap.
        if (label.width > 0f && padding != null) {
            val innerPadding = 4.dp.toPx()
            val startLtr = padding.calculateLeftPadding(layoutDirection).toPx() - innerPadding
            // Example at density 1: a left padding of 16dp gives startLtr 12, and a 40px label
            // gives endLtr 12 + 40 + 8 = 60.
            val endLtr = startLtr + label.width + 2 * innerPadding
            // The gap is worked out left to right and then mirrored in RTL. With width 300 the
            // band runs from 240 to 288. In LTR the start is clamped at 0, so the gap never begins
            // left of the field.
            val left = if (layoutDirection == LayoutDirection.Rtl) size.width - endLtr else startLtr.coerceAtLeast(0f)
            val right = if (layoutDirection == LayoutDirection.Rtl) size.width - startLtr.coerceAtLeast(0f) else endLtr
            // The band is centred on y = 0, the top outline, and Difference draws everything
            // except the band.
            clipRect(left, -label.height / 2, right, label.height / 2, ClipOp.Difference) {
                this@with.drawContent()
            }
        } else {
            drawContent()
        }
    }
}
