/*
 * Builds a new content transform on each call. The incoming content fades in, paired with a
 * ScaleSpec of 0.92 around TransformOrigin.center, and the outgoing content fades out. The scope
 * argument is never read, so the result does not depend on the transition's states.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.graphics.TransformOrigin
import helpers.Tweens

class ShimmerAnimationSpec : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {

    override fun invoke(spec: AnimatedContentTransitionScope<*>): ContentTransform {
        val enter = Transitions.fadeIn(Tweens.tween(220, 90, null, 4), 2)
        val scaleTween = Tweens.tween(220, 90, null, 4)
        val center = TransformOrigin.center
        val fade = enter.plus(EnterTransition(TransitionData(null, null, ScaleSpec(0.92f, center, scaleTween), 7)))
        val exit = Transitions.fadeOut(Tweens.tween(90, 0, null, 6), 2)
        return ContentTransform(fade, exit, 0.0f, 12)
    }

    companion object {
        val instance = ShimmerAnimationSpec()
    }
}
