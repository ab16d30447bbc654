/*
 * Gives the checkbox widget's view binding. getRoot returns the widget itself because the layout
 * merges into it.
 */
package app.widget

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** Binding of the checkbox widget's layout (a merge into the widget): the widget and its checkbox. */
class CheckboxBinding(private val rootView: View, @JvmField val widgetCheckbox: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView
}
