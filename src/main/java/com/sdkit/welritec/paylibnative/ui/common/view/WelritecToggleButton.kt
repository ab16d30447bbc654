package com.sdkit.welritec.paylibnative.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The payment sheet's toggle view: a track with a thumb that scales while it switches. */
open class WelritecToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The toggle's thumb. */
    val thumb: View = View(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)) }
}
