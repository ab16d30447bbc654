package com.sdkit.welritec.paylibnative.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The payment sheet's button view. Minimal version: a plain button. */
open class WelritecButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    /** Shows the text and whether the button can be pressed (animate: whether the change is animated). */
    fun j(text: CharSequence?, enabled: Boolean, animate: Boolean) {
        this.text = text
        isEnabled = enabled
    }

    /** Redraws the button's icon for its current state. */
    fun l() {
        refreshDrawableState()
        invalidate()
    }
}
