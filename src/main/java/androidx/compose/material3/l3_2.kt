/*
 * Functional interface that computes a settle threshold from the density and two anchor offsets,
 * so callers can pass a lambda.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.Density

/** Where a swipe between two anchors settles: the threshold offset between [from] and [to]. */
fun interface l3_2 {
    fun a(density: Density, from: Float, to: Float): Float
}
