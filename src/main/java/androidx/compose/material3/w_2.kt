package androidx.compose.material3

import androidx.compose.runtime.Composable

/** Merged static holder. */
object w_2 {

    /**
     * LocalColorScheme. The real local is internal to material3, so it is read through
     * MaterialTheme.colorScheme, which returns its current value.
     */
    val a: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
}
