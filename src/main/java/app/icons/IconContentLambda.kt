/*
 * Provides two composable icon bodies chosen by an integer variant: 0 yields a three-bar menu icon
 * and any other value a sun-shaped theme-mode icon. Each branch first honours the composer's skip
 * check. It then reads a static vector slot and, only when that slot is null, builds the
 * ImageVector from path commands and stores it so later compositions reuse it. The vector is
 * passed to n0_2.b together with a content description, a 26 dp size modifier, a color from the
 * current ColorScheme and the composer. The companion exposes one shared instance per variant.
 */
package app.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.d
import androidx.compose.material3.n0_2
import androidx.compose.material3.w_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import cache.IconCache

import com.bumptech.glide.e_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import runtime.PathBuilder
import runtime.consume
import runtime.shouldSkip

import ui.EmptyModifier

import vector.ImageVectorBuilder
import vector.VectorDefaults

/**
 * The Lambda arity of 2 matches the (Composer, Int) signature, and variant is fixed at
 * construction and selects the branch on every call.
 */
class IconContentLambda(@JvmField val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Compose calls this with its composer and change bitmask, and all the work happens in
     * drawIcon.
     */
    override fun invoke(composer: Composer, changed: Int) {
        drawIcon(composer, changed)
    }

    fun drawIcon(composer: Composer, changed: Int) {
        // EmptyModifier.INSTANCE starts the modifier chain that receives the 26 dp size.
        val base = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                // nothing changed and the composer may skip this group
                if ((changed and 0x0b) == 0x02 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // IconCache.menu stays null until this branch first composes, and once it is set
                // the path building below is skipped.
                var icon: ImageVector? = IconCache.menu
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.Menu")
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidColor(Color.Black)
                    // One PathBuilder collects all three bars, so they become a single path with
                    // one fill brush.
                    val path = PathBuilder(1)
                    // Bottom bar: from (3,18) right 18 to (21,18), up 2 to (21,16), back to
                    // (3,16), then down 2 to the start, tracing an 18 by 2 rectangle.
                    run {
                        path.moveTo(3.0f, 18.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.lineTo(3.0f, 16.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                    }
                    // Middle bar, the same rectangle shifted up to span y 11 to 13.
                    run {
                        path.moveTo(3.0f, 13.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.lineTo(3.0f, 11.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                    }
                    // Top bar spanning y 6 to 8, traced down, right, up and then left back to
                    // (3,6).
                    run {
                        path.moveTo(3.0f, 6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.lineTo(21.0f, 6.0f)
                        path.lineTo(3.0f, 6.0f)
                        path.close()
                    }
                    // The accumulated nodes of all three bars are appended as one path with the
                    // black SolidColor brush.
                    ImageVectorBuilder.addPath(builder, path.nodes, brush)
                    icon = builder.build()
                    IconCache.menu = icon
                }
                // The color is the result of d() on the value read by composer.consume(w_2.a) and
                // cast to ColorScheme.
                n0_2.b(icon,
                    "menu",
                    base.size(26.dp),
                    (composer.consume(w_2.a) as ColorScheme).d(),
                    composer,
                    432,
                    0)
                return
            }
            else -> {
                // nothing changed and the composer may skip this group
                if ((changed and 0x0b) == 0x02 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // e_2.d plays the same part for this icon that IconCache.menu plays above: it is
                // read here and filled below when null.
                var icon: ImageVector? = e_2.d
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.WbSunny")
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidColor(Color.Black)
                    // All nine subpaths, eight rays and the central disc, go into this single
                    // builder.
                    val path = PathBuilder(1)
                    run {
                        // Upper-left diagonal ray: the four relative steps sum to zero in both
                        // axes, so the parallelogram closes back at (6.76,4.84).
                        path.moveTo(6.76f, 4.84f)
                        path.lineToRelative(-1.8f, -1.79f)
                        path.lineToRelative(-1.41f, 1.41f)
                        path.lineToRelative(1.79f, 1.79f)
                        path.lineToRelative(1.42f, -1.41f)
                        path.close()
                    }
                    run {
                        // Left ray, a rectangle from x 1 to 4 and y 10.5 to 12.5.
                        path.moveTo(4.0f, 10.5f)
                        path.lineTo(1.0f, 10.5f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                    }
                    run {
                        // Top ray, a rectangle from x 11 to 13 and y 0.55 to 3.5.
                        path.moveTo(13.0f, 0.55f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(11.0f, 3.5f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(13.0f, 0.55f)
                        path.close()
                    }
                    run {
                        // Upper-right diagonal ray, mirroring the upper-left one around x = 12.
                        path.moveTo(20.45f, 4.46f)
                        path.lineToRelative(-1.41f, -1.41f)
                        path.lineToRelative(-1.79f, 1.79f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineToRelative(1.79f, -1.79f)
                        path.close()
                    }
                    run {
                        // Lower-right diagonal ray, built with the same relative-step
                        // parallelogram pattern.
                        path.moveTo(17.24f, 18.16f)
                        path.lineToRelative(1.79f, 1.8f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineToRelative(-1.8f, -1.79f)
                        path.lineToRelative(-1.4f, 1.4f)
                        path.close()
                    }
                    run {
                        // Right ray, a rectangle from x 20 to 23 and y 10.5 to 12.5.
                        path.moveTo(20.0f, 10.5f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.close()
                    }
                    run {
                        // Central disc of radius 6 around (12,11.5). The first curve runs from
                        // (12,5.5) to (6,11.5), and each reflective curve mirrors the previous
                        // second control point, so the next three quarters reach (12,17.5),
                        // (18,11.5) and back to (12,5.5). These nodes are appended to path.nodes
                        // directly.
                        path.moveTo(12.0f, 5.5f)
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                        path.nodes.add(PathNode.RelativeReflectiveCurveTo(2.69f, 6.0f, 6.0f, 6.0f))
                        path.nodes.add(PathNode.RelativeReflectiveCurveTo(6.0f, -2.69f, 6.0f, -6.0f))
                        path.nodes.add(PathNode.RelativeReflectiveCurveTo(-2.69f, -6.0f, -6.0f, -6.0f))
                        path.close()
                    }
                    run {
                        // Bottom ray, a rectangle from x 11 to 13 and y 19.5 to 22.45.
                        path.moveTo(11.0f, 22.45f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(13.0f, 19.5f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.95f)
                        path.close()
                    }
                    run {
                        // Lower-left diagonal ray, which completes the eight rays around the disc.
                        path.moveTo(3.55f, 18.54f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineToRelative(1.79f, -1.8f)
                        path.lineToRelative(-1.41f, -1.41f)
                        path.lineToRelative(-1.79f, 1.8f)
                        path.close()
                    }
                    ImageVectorBuilder.addPath(builder, path.nodes, brush)
                    icon = builder.build()
                    e_2.d = icon
                }
                // Same call as in the menu branch, with the content description "ThemeMode".
                n0_2.b(icon,
                    "ThemeMode",
                    base.size(26.dp),
                    (composer.consume(w_2.a) as ColorScheme).d(),
                    composer,
                    432,
                    0)
                return
            }
        }
    }

    /**
     * menuIcon selects branch 0, and themeModeIcon takes the else branch because any non-zero
     * variant does.
     */
    companion object {
        @JvmField
        val menuIcon = IconContentLambda(0)

        @JvmField
        val themeModeIcon = IconContentLambda(1)
    }
}
