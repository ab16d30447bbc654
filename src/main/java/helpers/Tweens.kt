/*
 * Builds a Float TweenSpec from tween()'s arguments; a null easing also falls back to
 * FastOutSlowIn. For example, mask 6 gives TweenSpec(duration, 0, FastOutSlowInEasing) whatever
 * delay and easing are passed.
 */
package helpers

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** tween() for a Float in its compiled form: bit 2 of [mask] leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
object Tweens {
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        TweenSpec(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )
}
