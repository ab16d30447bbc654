package androidx.compose.material3

/** Material3's ColorScheme; its colour getters below return the packed Color value. */
typealias u_2 = ColorScheme

/** ColorScheme.onPrimaryContainer. */
fun u_2.d(): Long = onPrimaryContainer.value.toLong()

/** ColorScheme.secondary. */
fun u_2.f(): Long = secondary.value.toLong()
