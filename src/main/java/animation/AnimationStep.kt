/*
 * Wraps an AnimationScope so that callers can read its current value without naming its type
 * parameters.
 */
package animation

import androidx.compose.animation.core.AnimationScope

/** One frame of an animation (animation-core's AnimationScope): value() is its current value. */
class AnimationStep(private val scope: AnimationScope<*, *>) {
    fun value(): Any? = scope.value
}
