/*
 * Binds the web payment screen by finding its pieces under the given root: the loading layout, the
 * panel, the content frame and the WebView inside content. Every lookup is required, so a layout
 * missing any piece fails in bind with the resource name rather than later.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ru.talrotia.gpt.chat.mobile.R

/** Binding of welritec_web_payment_content: the page's WebView. */
class WebPaymentContentBinding(
    @JvmField val root: View,
    @JvmField val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** Binding of the web payment panel: the frame that holds the page. */
class WebPaymentPanelBinding(@JvmField val root: View) : ViewBinding {
    override fun getRoot(): View = root
}

/**
 * Binding of welritec_web_payment_fragment: the transition root, the loader, the web payment panel
 * and its content.
 */
class WebPaymentBinding(
    @JvmField val sceneRoot: ViewGroup,
    @JvmField val loading: LoadingBinding,
    @JvmField val webPayment: WebPaymentPanelBinding,
    @JvmField val content: WebPaymentContentBinding,
) : ViewBinding {
    /**
     * This is the view passed to bind, which must be a ViewGroup.
     */
    override fun getRoot(): View = sceneRoot

    companion object {
        @JvmStatic
        fun bind(view: View): WebPaymentBinding {
            val loading = LoadingBinding.bind(required(view, R.id.loading))
            val panel = required(view, R.id.web_payment)
            val content = required(view, R.id.content)
            // The WebView is searched for only within content, not the whole root, and then cast;
            // a different view type under that id throws ClassCastException.
            val webView = required(content, R.id.web_view) as WebView
            return WebPaymentBinding(
                view as ViewGroup,
                loading,
                WebPaymentPanelBinding(panel),
                WebPaymentContentBinding(content, webView),
            )
        }

        /**
         * The shared lookup for every required child.
         */
        private fun required(root: View, id: Int): View =
            ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
