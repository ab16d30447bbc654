package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Whether the current group may be skipped (Composer.skipping). */
fun Composer.shouldSkip(): Boolean = skipping

/** The value of a composition local; the local is read through a composable that returns it. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.consume(local: @Composable () -> T): T = (local as (Composer, Int) -> T)(this, 0)
