package app.webview

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import analytics.EventTrackerImpl
import app.action.PaymentAction
import app.router.Navigator
import app.websheet.SheetState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import me.r1_2
import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver

/**
 * The web payment screen's view model (the cards factory calls it WebViewModel). Its state is a
 * WebPaymentViewState; pages to load go out on [urlEvents] (WebEventHandler 1), a close on
 * [closeEvents] (WebEventHandler 0). A link the WebView cannot open itself (a bank app's) becomes
 * the SECOND state with that link, which the screen opens through an intent.
 *
 * The dependencies whose classes are not in the build yet are taken as they come (Any?).
 */
class WebViewViewModel(
    private val invoiceStorage: Any?,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val invoiceHolder: Any?,
    private val router: Navigator,
    private val paymentDataHolder: Any?,
    private val paymentErrorHandler: Any?,
    private val deeplinkResolver: Any?,
    private val logger: Any?,
    private val configHolder: Any?,
) : ViewModel() {

    @JvmField
    val tracker: EventTracker = EventTrackerImpl()

    /** The screen's state: the page first. */
    @JvmField
    val state: r1_2 = r1_2(WebPaymentViewState(WebPaymentSimpleState.FIRST, null))

    private val urls = Channel<String>(Channel.UNLIMITED)
    private val closes = Channel<Unit>(Channel.CONFLATED)

    /** Pages for the WebView to load. */
    val urlEvents: Flow<String> = urls.receiveAsFlow()

    /** The screen is to close. */
    val closeEvents: Flow<Unit> = closes.receiveAsFlow()

    /** The start parameters the screen was opened with. */
    var startParams: SheetState? = null
        private set

    fun init(params: SheetState?) {
        startParams = params
    }

    /** Loads the payment page. */
    fun loadUrl(url: String) {
        viewModelScope.launch { urls.send(url) }
    }

    /**
     * A link from the page: http(s) pages load in the WebView (false); any other link (a bank
     * app's) is handed to the screen to open through an intent (true).
     */
    fun handleUrl(uri: Uri?): Boolean {
        val scheme = uri?.scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https") {
            return false
        }
        reduceState { _: Any? -> WebPaymentViewState(WebPaymentSimpleState.SECOND, uri.toString()) }
        return true
    }

    fun onAction(action: PaymentAction) {
        reduceState(action)
    }

    /** Back with no page to go back to: the sheet closes as closed by the user. */
    fun close() {
        finishCodeReceiver.onFinishCode(FinishCode.CLOSED_BY_USER)
        router.closeScreen()
        closes.trySend(Unit)
    }

    private fun reduceState(reducer: Any) {
        @Suppress("UNCHECKED_CAST")
        state.value = (reducer as (Any?) -> Any?).invoke(state.value)
    }
}
