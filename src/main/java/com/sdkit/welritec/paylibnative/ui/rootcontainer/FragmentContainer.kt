/*
 * A FrameLayout that reports each newly added child view to one optional listener.
 */
package com.sdkit.welritec.paylibnative.ui.rootcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The container of the payment sheet's screens; tells a listener when a screen's view is added. */
class FragmentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var onChildAdded: ((View) -> Unit)? = null

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    fun setOnChildAdded(listener: ((View) -> Unit)?) {
        onChildAdded = listener
    }

    override fun onViewAdded(child: View) {
        // super runs first, so the listener sees a child that is already attached.
        super.onViewAdded(child)
        onChildAdded?.invoke(child)
    }
}
