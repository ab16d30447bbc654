/*
 * Forwards each ValueAnimator frame. The animated value is either passed to a stored callback or
 * written to a toggle's thumb scaleX.
 */
package payment.flow2

import android.animation.ValueAnimator
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton

// Kinds 0 and 1 hand the animated value to a callback, any other kind scales the toggle's thumb
internal class ToggleAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator's value type must match the kind: Float for kind 0 and for kinds above 1,
        // Int for kind 1. A mismatch throws ClassCastException on the first frame.
        when (kind) {
            0 -> {
                val cb = target as (Float) -> Unit
                val v = animation.animatedValue as Float
                cb(v)
            }
            1 -> {
                val cb = target as (Int) -> Unit
                val v = animation.animatedValue as Int
                cb(v)
            }
            else -> {
                val view = target as WelritecToggleButton
                val anim = animation.animatedValue as Float
                view.thumb.scaleX = anim
            }
        }
    }
}
