/*
 * Gathers what the invoice status poll needs into one context and defines the small interfaces it
 * works through. StatusPoller waits, reads the invoice id, asks the network client for the status
 * and turns it into a PaymentStatus. The context keeps the latest status and a polling flag in
 * volatile fields, so writes from one thread are seen by others. Flow states that wait for payment
 * all report Pending. A paid invoice is shown on the error/result screen with a success message.
 */
package payment.flow2

import app.dispatch.ActionFunction
import app.invoice.InvoiceNetworkClient
import app.model.InvoiceStatus
import app.payment.ErrorDescription
import app.router.DefaultButtonText
import app.router.ErrorAction
import app.router.Navigator
import app.router.ScreenType
import common.logDebug
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import logging.ErrorReporter
import payment.flow.ApplicationInvoiceCreated
import payment.flow.FinishingPurchaseState
import payment.flow.StartedInvoiceState
import payment.flow.StateManagerImpl
import paymentstatus.PaymentKind
import paymentstatus.PaymentStatus
import paymentstatus.Pending
import paymentstatus.StatusCodes
import polling.LongPollingParams
import ru.talrotia.gpt.chat.mobile.R
import status.InvoiceStatusResult
import successscreen.SuccessfulPaymentParams

/** What the status poll works with: the polling settings, the flow's state, the status source, the router. */
internal class PaymentContext(
    val pollingParamsProvider: PollingParamsProvider,
    val logger: ErrorReporter,
    val stateManager: StateManagerImpl,
    val eventSink: EventSink,
    val flowProvider: FlowProvider,
    val statusPoller: StatusPoller,
    val router: Navigator,
) {
    /** The last status the poll got. */
    @Volatile
    var currentStatus: PaymentStatus? = null

    /** Whether a poll is waiting for the status. */
    @Volatile
    var isPolled = false
}

/** Gives the polling settings. */
fun interface PollingParamsProvider {
    fun getLongPollingParams(): LongPollingParams?
}

/** Takes the payment's status events (analytics). */
fun interface EventSink {
    fun send(event: Any)
}

/** Gives the flow an application or purchase payment hands its success to. */
fun interface FlowProvider {
    fun getFlow(): Flow<Any?>
}

/** The result of an application's or a purchase's payment. */
data class PurchaseResult(val status: PaymentStatus?)

/**
 * Asks the payment backend for the invoice's status after the wait: paid is a success; an invoice not paid
 * (yet) is an error that polling again may still change.
 */
internal class StatusPoller(
    private val invoiceNetworkClient: InvoiceNetworkClient,
    private val logger: ErrorReporter? = null,
    private val invoiceId: () -> String?,
) {
    /**
     * runCatching turns every thrown exception into a failed Result instead of throwing to the
     * caller. That includes a missing invoice id and a status of an unexpected type.
     */
    suspend fun awaitStatus(timeToWaitMillis: Long?): Result<PaymentStatus?> = runCatching {
        // A null wait means no delay, because delay(0) returns at once.
        delay(timeToWaitMillis ?: 0)
        // The id is read after the wait rather than when the poller is built, so the id current at
        // check time is the one checked.
        val id = checkNotNull(invoiceId()) { "InvoiceId is required to check the payment" }
        val status = invoiceNetworkClient.getInvoiceStatus(id) as InvoiceStatus
        logger?.logDebug(ActionFunction(9, InvoiceStatusResult(status.invoiceId, status.status)))
        // Only the exact lower-case text "paid" counts as success. Any other status gives a
        // retryable ERROR with no order id.
        if (status.status == "paid") {
            PaymentStatus(StatusCodes.SUCCESS, retryable = false, isSuccess = true, orderId = status.invoiceId)
        } else {
            // The status itself is no text for the payer: the error screen shows its own for the code.
            PaymentStatus(StatusCodes.ERROR, retryable = true, isSuccess = false, orderId = null)
        }
    }
}

/** A flow that has sent its payment waits for its status. */
internal val ApplicationInvoiceCreated.payment: PaymentKind
    get() = Pending

internal val StartedInvoiceState.payment: PaymentKind
    get() = Pending

internal val FinishingPurchaseState.payment: PaymentKind
    get() = Pending

/** The result screen for a paid invoice; its button closes the sheet with the flow's result code. */
internal fun Navigator.showSuccessfulPaymentScreen(params: SuccessfulPaymentParams) {
    // Success also goes through the error screen, with the paid-invoice text, the order id as its
    // format argument, no next screen and the default button.
    showErrorScreen(
        errorscreen.PaymentResultParams(
            message = ErrorDescription(null, R.string.welritec_invoice_paid, params.orderId),
            action = ErrorAction(ScreenType.NONE, DefaultButtonText),
            paymentResultCode = params.resultCode,
        )
    )
}
