package o0

import androidx.compose.ui.Modifier

/** Modifier.then. */
fun Modifier.j(other: Modifier): Modifier = then(other)
