/*
 * View model of the web payment sheet. init stores the start parameters and, once per instance and
 * only when a payment interactor is present, launches the payment. The payment picks a card method
 * and pays, then either publishes the returned page URL or polls the status and closes; on failure
 * it closes and hands the error to the error handler. One-off events leave through two channels,
 * while page links and actions replace the state through reduceState.
 */
package app.webview

import analytics.EventTracker
import analytics.EventTrackerImpl
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.PaymentAction
import app.invoice.InvoicePaymentInteractor
import app.model.PaymentResult
import app.payment.CardPayment
import app.payment.NewCardPayment
import app.payment.result.PaymentErrorHandler
import app.payment.result.WithThrowable
import app.payment.selector.PaymentMethodSelector
import app.router.Navigator
import app.router.ScreenType
import app.websheet.SheetState
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import log.LoggerFactory
import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver
import payment.flow2.PaymentContext
import payment.flow2.PaymentStateProcessor
import tracking.Analytics

/**
 * The web payment screen's view model. Its state is a
 * WebPaymentViewState; pages to load go out on [urlEvents] (WebEventHandler 1), a close on
 * [closeEvents] (WebEventHandler 0). A link the WebView cannot open itself (a bank app's) becomes
 * the SECOND state with that link, which the screen opens through an intent.
 *
 * Opened for a payment, it sends the payment by the saved card the card way picked, or by a new card (saved when the
 * start parameters say so): the backend's payment page is loaded, or without one the payment's status is polled and
 * the result or error screen shown.
 */
class WebViewViewModel(
    private val paymentInteractor: InvoicePaymentInteractor?,
    private val finishCodeReceiver: FinishCodeReceiver,
    analytics: Analytics?,
    private val router: Navigator,
    private val paymentContext: Any?,
    private val paymentErrorHandler: PaymentErrorHandler?,
    loggerFactory: LoggerFactory?,
    dispatchers: CoroutineDispatchers?,
    private val methodSelector: PaymentMethodSelector?,
) : ViewModel() {

    @JvmField
    val tracker: EventTracker = EventTrackerImpl()

    /** The screen's state: the page first. */
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(WebPaymentViewState(WebPaymentSimpleState.FIRST, null))

    /**
     * UNLIMITED keeps every page URL until the view collects it; CONFLATED keeps at most one
     * pending close, so trySend on it always succeeds.
     */
    private val urls = Channel<String>(Channel.UNLIMITED)
    private val closes = Channel<Unit>(Channel.CONFLATED)

    /** Pages for the WebView to load. */
    val urlEvents: Flow<String> = urls.receiveAsFlow()

    /** The screen is to close. */
    val closeEvents: Flow<Unit> = closes.receiveAsFlow()

    /** The start parameters the screen was opened with. */
    var startParams: SheetState? = null
        private set

    /**
     * Set once and never reset, so later init calls only update startParams.
     */
    private var paying = false

    fun init(params: SheetState?) {
        startParams = params
        // Without an interactor no payment starts. The flag is set before the launch, so a second
        // init sees it at once.
        if (paymentInteractor != null && !paying) {
            paying = true
            viewModelScope.launch { pay(paymentInteractor) }
        }
    }

    private suspend fun pay(interactor: InvoicePaymentInteractor) {
        // The page takes a saved card the way picked, else a new card (saved when the start parameters say so).
        val card = methodSelector?.selectedMethod?.get() as? CardPayment
        // bindCard is true only when start parameters exist and have cardSaved set; null
        // parameters give false.
        methodSelector?.selectMethod(card ?: NewCardPayment(bindCard = startParams?.cardSaved == true))
        // The error screen's button leads to another saved card after a card's payment, else back to the invoice.
        val retryScreen = if (card != null) ScreenType.CARDS else ScreenType.INVOICE_DETAILS
        val result = interactor.pay()
        // The method is used up: the next payment's way chooses again.
        methodSelector?.selectMethod(null)
        result.onSuccess { payment ->
            val formUrl = (payment as? PaymentResult)?.formUrl
            if (formUrl != null) loadUrl(formUrl) else pollStatus(retryScreen)
        }.onFailure {
            // The close is queued before the error handler runs.
            closes.trySend(Unit)
            paymentErrorHandler?.handleError(WithThrowable(it, false), retryScreen, startParams)
        }
    }

    /** Polls the payment's status; the result or the error screen takes the sheet over from this one. */
    private suspend fun pollStatus(retryScreen: ScreenType) {
        // The cast throws if paymentContext is not a PaymentContext; the close is sent only after
        // polling returns.
        pollPaymentStatus(paymentContext as PaymentContext, paymentErrorHandler, retryScreen, startParams)
        closes.trySend(Unit)
    }

    /** Loads the payment page. */
    fun loadUrl(url: String) {
        // Launched so callers need not suspend; on the unlimited channel the send completes
        // without waiting.
        viewModelScope.launch { urls.send(url) }
    }

    /**
     * A link from the page: http(s) pages load in the WebView (false); any other link (a bank
     * app's) is handed to the screen to open through an intent (true).
     */
    fun handleUrl(uri: Uri?): Boolean {
        // A null uri or one with no scheme stays in the WebView (false). The scheme is lowercased
        // first, so HTTPS also loads in place.
        val scheme = uri?.scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https") {
            return false
        }
        // The previous state is replaced outright by the SECOND state carrying the full link as a
        // string for the screen's intent.
        reduceState { _: Any? -> WebPaymentViewState(WebPaymentSimpleState.SECOND, uri.toString()) }
        return true
    }

    fun onAction(action: PaymentAction) {
        // The action is applied as a function from the current state to the next one.
        reduceState(action)
    }

    /** Back with no page to go back to: the sheet closes as closed by the user. */
    fun close() {
        // The finish code is reported first, then the router closes the screen, then the sheet's
        // own close event is queued.
        finishCodeReceiver.onFinishCode(FinishCode.CLOSED_BY_USER)
        router.closeScreen()
        closes.trySend(Unit)
    }

    private fun reduceState(reducer: Any) {
        @Suppress("UNCHECKED_CAST")
        state.value = (reducer as (Any?) -> Any?).invoke(state.value)
    }
}

/**
 * Polls the payment's status (the sheet's status polling); the result or the error screen, whose button leads to
 * [retryScreen], takes the sheet over.
 */
internal suspend fun pollPaymentStatus(
    paymentContext: PaymentContext,
    paymentErrorHandler: PaymentErrorHandler?,
    retryScreen: ScreenType,
    startParams: SheetState?,
) {
    // lateinit lets onCompleted refer to the processor it is passed to, which works only if that
    // callback does not fire during construction.
    lateinit var processor: PaymentStateProcessor
    processor = PaymentStateProcessor(
        paymentContext,
        onSuccessfulPayment = {},
        onPurchaseStateLoading = {},
        onRetry = {},
        onDeeplinkEvent = { paymentErrorHandler?.handleError(it, retryScreen, startParams) },
        onCompleted = { processor.reportSuccess() },
        onCancel = {},
    )
    // Only deeplink events and completion have handlers here; the other callbacks are empty.
    processor.pollPaymentState(0)
}
