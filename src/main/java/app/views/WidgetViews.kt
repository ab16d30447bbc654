package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** View helpers of the payment sheet's widgets. */
object WidgetViews {
    /** The descendant of [rootView] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun findView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
