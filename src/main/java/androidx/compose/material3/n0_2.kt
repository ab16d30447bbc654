/*
 * Wraps Material3 Icon for callers that pass the tint as a raw Long Color value together with a
 * defaults mask. The Icon call is built in a composable lambda and run with the caller's composer.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Merged static holder. */
object n0_2 {

    /**
     * Icon(imageVector, contentDescription, modifier, tint). The tint is a packed Color value; a null
     * modifier stands for the default, and bit 3 of [default] leaves the tint at Icon's default.
     */
    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // With default 8 the tint argument is ignored and LocalContentColor.current is read when
        // the lambda runs, so the icon follows the surrounding content colour. Otherwise the Long
        // is rebuilt as Color(tint.toULong()).
        val content: @Composable () -> Unit = {
            Icon(
                imageVector,
                contentDescription,
                modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        // The lambda is run through its (Composer, Int) function form with changed set to 0, so
        // the caller's changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
