/*
 * Wraps a view that must itself be the ImageView; the binding has no children, and its root is
 * that view.
 */
package x8

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** Binding of the error screen's icon (layout welritec_native_error_icon: a single ImageView). */
class IconBinding(private val rootView: ImageView) : ViewBinding {
    override fun getRoot(): ImageView = rootView

    companion object {
        /**
         * bind casts the view itself, so any view that is not an ImageView throws
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): IconBinding = IconBinding(view as ImageView)
    }
}
