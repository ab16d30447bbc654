package app.widget

import android.view.View

/** View helpers (AppCompat's ViewUtils). */
object ViewUtils {
    /** Whether the view lays out right to left. */
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
