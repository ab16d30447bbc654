package invoice.details

import androidx.lifecycle.viewModelScope
import app.torlanor.PaymentWaySelector
import app.torlanor.TorlaNorWidgetHandler
import app.router.ErrorAction
import app.router.Navigator
import app.router.ScreenType
import base.PaymentViewModel
import common.cancelPending
import errors.ErrorMapper
import app.payment.PaymentParameters
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import log.LoggerFactory
import model.Loaded
import model.Loading
import payment.flow.EmptyState
import payment.flow.FinishCodeReceiver
import payment.flow.FinishingInvoiceState
import payment.flow.FinishingPurchaseState
import payment.flow.IdleState
import payment.flow.StateManager
import payment.flow2.FlowErrorType
import presentation.InvoiceViewState
import presentation.PaymentButton
import presentation.PaymentButtonFactory
import app.cards.ReducerLambda
import presentation.ReducerStore
import tracking.Analytics
import tracking.LoadStart
import tracking.LoadSuccess
import tracking.ScreenEvent
import tracking.logInvoiceLoadError
import walletimpl.CardsHolderImpl

internal class InvoiceDetailsViewModel(
    private val invoiceHolder: InvoiceHolder,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val analytics: Analytics,
    private val router: Navigator,
    private val welritecStateManager: StateManager,
    loggerFactory: LoggerFactory,
    private val mapper: ReducerStore,
    private val paymentButtonFactory: PaymentButtonFactory,
    internal val paymentWaySelector: PaymentWaySelector,
    internal val torlaNorWidgetHandler: TorlaNorWidgetHandler,
    cardsHolder: CardsHolderImpl
) : PaymentViewModel<InvoiceViewState>() {

    private val logger = loggerFactory.create("InvoiceDetailsViewModel")

    /**
     * With the default settings nothing is replayed, so events emitted while no collector is
     * active are lost.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()

    /** The pay button of the selected way (and card). */
    private var wayButton: PaymentButton? = null

    val events: SharedFlow<Any> = mutableEvents

    init {
        analytics.logEvent(ScreenEvent)
        subscribe(torlaNorWidgetHandler.widgetResults) { result ->
            updateState { mapper.applyWidgetResult(it, result) }
        }
        // Starts the widget handler's own observers
        torlaNorWidgetHandler.start()
        subscribe(torlaNorWidgetHandler.enabledWays) { ways ->
            updateState { mapper.applyTorlaNor(it, ways) }
        }
        // Null invoices are dropped, so the state keeps its last invoice until a real one arrives.
        // Each invoice is a successful load (ReducerLambda 3), with no pay button when it is not payable; the ways list
        // and whether a way is picked stay as their own updates left them, and the button is the selected way's.
        subscribe(invoiceHolder.observeInvoice().filterNotNull()) { invoice ->
            updateState { state ->
                (ReducerLambda(invoice, 3, this)(state) as InvoiceViewState).let { reduced ->
                    reduced.copy(
                        button = reduced.button?.let { wayButton ?: it },
                        isSelectionVisible = state.isSelectionVisible,
                        isButtonClickable = state.isButtonClickable,
                    )
                }
            }
        }
        // Nothing is emitted until both a non-null selection and a cards value exist. After that,
        // a change to either one rebuilds the button.
        subscribe(combine(paymentWaySelector.selected.filterNotNull(), cardsHolder.cards, ::Pair)) { (paymentStatus, cards) ->
            wayButton = paymentButtonFactory.create(paymentStatus, cards)
            updateState { it.copy(button = wayButton.takeIf { _ -> it.invoice?.payable != false }) }
        }
        // Runs in viewModelScope, so the first load is cancelled if the model is cleared.
        viewModelScope.launch { loadInvoice() }
    }

    internal suspend fun loadInvoice() {
        // Only a started, invoiced or failed flow fetches. With no flow, an idle one or a finishing
        // one nothing happens, with no analytics event and no state change.
        when (welritecStateManager.state) {
            is EmptyState,
            is IdleState,
            is FinishingInvoiceState,
            is FinishingPurchaseState -> {
            }
            else -> {
                analytics.logEvent(LoadStart)
                updateState { mapper.applyLoadState(it, Loading) }
                val result = invoiceHolder.fetchInvoiceDetails(false)
                logger.report(Done)
                result.onSuccess { invoice ->
                    analytics.logEvent(LoadSuccess)
                    updateState { mapper.applyLoadState(it, Loaded(invoice)) }
                }.onFailure {
                    analytics.logInvoiceLoadError(it)
                    // A failed fetch is shown on the error screen rather than through the view
                    // state.
                    handleError(it)
                }
            }
        }
    }

    /** The close icon: the sheet ends as closed by the user. */
    fun close() {
        cancelPending(finishCodeReceiver)
        router.closeScreen()
    }

    override fun onCleared() {
        torlaNorWidgetHandler.clear()
    }

    /**
     * Every section starts hidden and without a button or price until the subscriptions fill them
     * in.
     */
    override fun initialState() = InvoiceViewState(
        button = null,
        price = null,
        isCloseButtonVisible = false,
        isBackButtonVisible = false,
        isSelectionVisible = false,
        isButtonClickable = true,
        isLogoVisible = false
    )

    /**
     * The code is always UNHANDLED_FORM_ERROR, whatever the throwable is. Retry context is tied to
     * INVOICE_DETAILS.
     */
    fun handleError(throwable: Throwable) {
        val action = ErrorAction(ScreenType.INVOICE_DETAILS, ErrorMapper.toActionState(throwable))
        router.showErrorScreen(
            PaymentParameters(
                errorDescription = ErrorMapper.toErrorState(null, throwable),
                errorAction = action,
                errorCode = FlowErrorType.UNHANDLED_FORM_ERROR
            )
        )
    }
}
