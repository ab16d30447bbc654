/*
 * Wraps a loading view and its message TextView; bind finds the message inside the given view and
 * fails at once when the layout lacks it.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ru.talrotia.gpt.chat.mobile.R

/** Binding of welritec_paysheet_view_loading: the loader and its user message. */
class LoadingBinding(
    @JvmField val root: View,
    @JvmField val loadingUserMessage: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): LoadingBinding {
            // The lookup searches only the given view's subtree; a missing message throws
            // NullPointerException naming the resource instead of returning a half-built binding.
            val message = ViewBindings.findChildViewById<TextView>(view, R.id.loading_user_message)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.loading_user_message)
                )
            return LoadingBinding(view, message)
        }
    }
}
