package m7

import android.view.View
import androidx.viewbinding.ViewBindings

/** Merged static helpers. */
object CommonUtils {

    /** The descendant of [rootView] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
