/*
 * Holds two static helpers. b renders an Image, filling in defaults for null or masked arguments
 * and calling it through an explicit composer. g shrinks a corner radius whose x and y floats are
 * packed into one Long.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Merged static holder. */
object a_2 {

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). A null
     * stands for the default; bits 4 and 5 of [default] leave the content scale and alpha at theirs.
     */
    @JvmStatic
    fun b(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // Image is wrapped in a composable lambda so that it can be run with the given composer.
        // For example, default 16 gives ContentScale.Fit even when a scale is passed, and default
        // 32 replaces alpha with DefaultAlpha.
        val content: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                modifier ?: Modifier,
                alignment ?: Alignment.Center,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter
            )
        }
        // The lambda is run through its (Composer, Int) function form with changed set to 0, so
        // the caller's changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Border.kt's CornerRadius shrink: the packed radius made smaller by value on both axes, never below zero. */
    @JvmStatic
    fun g(value: Float, radius: Long): Long {
        // The high 32 bits hold x's float bits and the low 32 bits y's. For example, x 8f with
        // value 3f gives 5f, and value 10f clamps to 0f.
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - value)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - value)
        // Masking y to 32 bits keeps sign extension from the Int-to-Long widening from overwriting
        // x's bits in the high word.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
