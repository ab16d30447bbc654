/*
 * Static helpers for spacing. a emits a Spacer through an explicit composer. n pads each side in
 * dp, and a side whose bit is set in default becomes 0 dp; for example, default 5 zeroes start and
 * end but keeps top and bottom. c pads an empty Modifier with ready-made Dp values.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Merged static holder. */
object b_2 {

    /** Spacer(modifier). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // Spacer is wrapped in a composable lambda so that it can be run with the caller's
        // composer.
        val content: @Composable () -> Unit = { Spacer(modifier) }
        // The lambda is run through its (Composer, Int) function form with changed set to 0, so
        // the caller's changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * modifier.padding(start.dp, top.dp, end.dp, bottom.dp); bits 0 to 3 of [default] leave start,
     * top, end and bottom at 0 dp.
     */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            (if (default and 1 != 0) 0.0f else start).dp,
            (if (default and 2 != 0) 0.0f else top).dp,
            (if (default and 4 != 0) 0.0f else end).dp,
            (if (default and 8 != 0) 0.0f else bottom).dp
        )

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun c(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp): Modifier =
        Modifier.padding(start, top, end, bottom)
}
