/*
 * Static helpers for Java callers: one throws, two convert numbers to sp, one forwards changed
 * flags to recompose.ChangedFlags.update.
 */
package w

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Merged static holder. */
object d1_2 {

    /** Fails on a composer whose applier is not the expected one (ComposablesKt.invalidApplier). */
    @JvmStatic
    fun A() {
        // Every call throws, so callers never continue past it.
        throw IllegalStateException("Invalid applier")
    }

    /** value.sp. */
    @JvmStatic
    fun w(value: Double): TextUnit = value.sp

    /** value.sp. */
    @JvmStatic
    fun x(value: Int): TextUnit = value.sp

    /** The changed bits a restart lambda hands back to its composable (the runtime's updateChangedFlags). */
    @JvmStatic
    fun H(flags: Int): Int = recompose.ChangedFlags.update(flags)
}
