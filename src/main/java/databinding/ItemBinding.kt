/*
 * Gives typed access to a product row's root view and its checkbox image; getRoot returns the view
 * the binding was built with.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** Binding of the product-item row's layout (a merge into the row): the row and its checkbox. */
class ItemBinding(private val rootView: View, @JvmField val widgetCheckbox: ImageView, @Suppress("UNUSED_PARAMETER") flags: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
