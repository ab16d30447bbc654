/*
 * A button whose text, enabled flag and colours are set together by j, either at once or through
 * 200 ms animators. The colours come from four colour resources chosen by the enabled flag. The
 * animated path starts each colour from what the view shows now, so an interrupted change blends
 * on toward the new state.
 */
package com.sdkit.welritec.paylibnative.ui.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.animation.ButtonPropertyUpdater
import app.ui.animation.ToggleAnimationListener
import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's button view: a plain button whose colours tell enabled from disabled. */
open class WelritecButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    /**
     * Shows the text and whether the button can be pressed. Animated, a new text slides and fades in and the colours
     * move to the new state's.
     */
    fun j(text: CharSequence?, enabled: Boolean, animate: Boolean) {
        // Compared by string form before the text is replaced, so the same words with different
        // spans count as unchanged and get no slide.
        val textChanged = this.text?.toString() != text?.toString()
        this.text = text
        isEnabled = enabled
        val background = ContextCompat.getColor(context, if (enabled) R.color.welritec_button else R.color.welritec_button_disabled)
        val foreground = ContextCompat.getColor(context, if (enabled) R.color.welritec_button_text else R.color.welritec_button_text_disabled)
        // Without animation the colours jump straight to their targets and the text simply swaps.
        if (!animate) {
            i(this, background)
            n(this, foreground)
            return
        }
        if (textChanged) {
            start(ValueAnimator.ofFloat(0f, 1f), update(0))
            // The slide starts SLIDE_DP dp away, scaled to pixels: at density 3 it runs from 48 px
            // to 0.
            start(ValueAnimator.ofFloat(resources.displayMetrics.density * SLIDE_DP, 0f), ToggleAnimationListener(this, 0))
        }
        // Starts from the current tint, or from the target when no tint is set yet, so the first
        // animated call shows no colour change.
        start(ValueAnimator.ofArgb(backgroundTintList?.defaultColor ?: background, background), update(1))
        start(ValueAnimator.ofArgb(currentTextColor, foreground), update(2))
    }

    /** Redraws the button's icon for its current state. */
    fun l() {
        refreshDrawableState()
        invalidate()
    }

    /** The animator listener handing each value to ButtonPropertyUpdater of [kind]. */
    private fun update(kind: Int): ValueAnimator.AnimatorUpdateListener {
        // One updater per animator, built once and reused for every frame.
        val updater = ButtonPropertyUpdater(this, kind)
        return ValueAnimator.AnimatorUpdateListener { updater(it.animatedValue) }
    }

    private fun start(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) {
        animator.addUpdateListener(listener)
        // All animators share one duration, so text, slide and colours finish together.
        animator.setDuration(DURATION_MS).start()
    }

    companion object {
        private const val DURATION_MS = 200L
        private const val SLIDE_DP = 16f

        /** The view whose alpha shows the label (the button). */
        @JvmStatic
        fun m(button: WelritecButton): View = button

        /** The view whose alpha shows the button's state (the button). */
        @JvmStatic
        fun h(button: WelritecButton): View = button

        /** Sets the button's background colour. */
        @JvmStatic
        fun i(button: WelritecButton, color: Int) {
            // One colour for every state, so the enabled and disabled looks come only from j
            // choosing the colour.
            button.backgroundTintList = ColorStateList.valueOf(color)
        }

        /** Sets the button's text colour. */
        @JvmStatic
        fun n(button: WelritecButton, color: Int) {
            button.setTextColor(color)
        }
    }
}
