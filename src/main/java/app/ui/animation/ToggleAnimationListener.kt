/*
 * Copies each animation frame's value onto a view: kind 0 drives translationX, and any other kind
 * drives alpha.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View

class ToggleAnimationListener(private val view: View, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, or the cast throws.
        when (this.kind) {
            0 -> {
                this.view.translationX = animator.animatedValue as Float
            }
            else -> {
                this.view.alpha = animator.animatedValue as Float
            }
        }
    }
}
