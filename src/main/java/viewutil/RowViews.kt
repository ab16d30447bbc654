package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** View helpers of the payment sheet's rows. */
object RowViews {
    /** The descendant of [rootView] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
