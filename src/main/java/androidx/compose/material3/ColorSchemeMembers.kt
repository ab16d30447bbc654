package androidx.compose.material3

import androidx.compose.material3.ColorScheme

/** ColorScheme.onPrimaryContainer. */
fun ColorScheme.d(): Long = onPrimaryContainer.value.toLong()

/** ColorScheme.secondary. */
fun ColorScheme.f(): Long = secondary.value.toLong()
