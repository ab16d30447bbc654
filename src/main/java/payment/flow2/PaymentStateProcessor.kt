/*
 * Runs one payment-status poll after a delay and stores the result on the shared PaymentContext.
 * It then emits an event and picks a screen or callback from the status code and the current flow
 * state. Retryable outcomes loop from retryWhileAvailable back into pollPaymentState with a higher
 * counter until the params' retryCount is reached, and then the supplied fallback runs. The state
 * shared with other code lives on owner: currentStatus, isPolled and the state manager.
 */
package payment.flow2

import app.payment.result.WithPaymentStatus
import app.dispatch.ActionFunction
import app.router.ErrorAction
import app.router.ScreenType
import app.ui.ReportErrorAction
import common.logDebug
import common.toErrorMessage
import errorscreen.PaymentResultParams
import events.FirstEvent
import events.SecondEvent
import events.ThirdEvent
import flow.StateAction
import java.util.concurrent.CancellationException
import paymentstatus.PaymentStatus
import paymentstatus.Pending
import paymentstatus.Retryable
import paymentstatus.StatusCodes
import paymentstatus.Terminal
import paymentstatus.Unknown
import payment.flow.ApplicationFailed
import payment.flow.ApplicationFinishing
import payment.flow.ApplicationInvoiceCreated
import payment.flow.ApplicationStarted
import payment.flow.ApplicationState
import payment.flow.EmptyState
import payment.flow.FailedInvoiceState
import payment.flow.FailedPurchaseState
import payment.flow.FinishingInvoiceState
import payment.flow.FinishingPurchaseState
import payment.flow.IdleState
import payment.flow.InvoiceState
import payment.flow.PurchaseState
import payment.flow.StartedInvoiceState
import successscreen.SuccessfulPaymentParams

/**
 * Polls the payment status and invokes the callbacks that fit the result and the current state.
 */
internal class PaymentStateProcessor(
    val owner: PaymentContext,
    val onSuccessfulPayment: () -> Unit,
    val onPurchaseStateLoading: () -> Unit,
    val onRetry: (status: PaymentStatus) -> Unit,
    val onDeeplinkEvent: (WithPaymentStatus) -> Unit,
    val onCompleted: (PurchaseResult) -> Unit,
    val onCancel: (Any?) -> Unit
) {

    /**
     * Polls again while retriesCounter is below retriesAllowed and the current status is retryable,
     * otherwise runs [block].
     */
    suspend fun retryWhileAvailable(
        retriesCounter: Int,
        retriesAllowed: Int?,
        block: () -> (Unit)
    ) {
        // A null retry limit counts as zero, so no retry happens and block runs at once.
        val currentRetries = retriesAllowed ?: 0
        val isRetryable = owner.currentStatus?.retryable == true
        // Example: counter 2, limit 3 and a retryable status poll again with counter 3. At counter
        // 3 the check fails and block runs. A null currentStatus is never retryable.
        if (retriesCounter < currentRetries && isRetryable) {
            owner.currentStatus?.let(onRetry)
            // pollPaymentState can call back into this method, so the recursion depth is bounded
            // by the retry limit.
            pollPaymentState(retriesCounter + 1)
        } else {
            block()
        }
    }

    /**
     * retriesCounter is 0 on the first poll. It chooses the delay and how much of the retry budget
     * is left.
     */
    suspend fun pollPaymentState(retriesCounter: Int) {
        val params = owner.pollingParamsProvider.getLongPollingParams()

        owner.logger.logDebug(LogMessageProvider(retriesCounter, 0, params))

        // With no polling params both delays are null, and retryCount is null too, so nothing is
        // retried.
        val timeToWait = if (retriesCounter == 0) params?.initialDelay else params?.retryDelay

        val result: Result<PaymentStatus?> = awaitPollDelay(timeToWait)
        result.onSuccess { paymentStatus ->
            this.owner.also { paymentContext ->
                paymentContext.currentStatus = paymentStatus
                // currentStatus was set just above even when the poll returned null. A null status
                // ends the call with no event, retry or screen. reportSuccess reads currentStatus,
                // so that assignment must come first.
                paymentStatus?.let { status ->
                    // Only some states carry a payment; its kind decides whether an event is sent
                    val payment = when (val state = paymentContext.stateManager.state) {
                        is ApplicationStarted -> null
                        is ApplicationInvoiceCreated -> state.payment
                        is ApplicationFinishing, is EmptyState, is IdleState,
                        is ApplicationFailed -> null
                        is StartedInvoiceState -> state.payment
                        is FinishingInvoiceState, is FailedInvoiceState -> null
                        is FinishingPurchaseState -> state.payment
                        else -> null
                    }
                    // Events reach eventSink only when the state's payment is Pending or
                    // Retryable. Status codes other than the four listed send nothing.
                    when (payment) {
                        is Pending, is Retryable -> when (status.code) {
                            StatusCodes.SUCCESS -> paymentContext.eventSink.send(FirstEvent)
                            StatusCodes.CANCELED -> paymentContext.eventSink.send(SecondEvent)
                            StatusCodes.ERROR, StatusCodes.NOT_FOUND -> paymentContext.eventSink.send(ThirdEvent)
                            else -> {
                            }
                        }
                        is Terminal, is Unknown, null -> {
                        }
                    }
                    when (status.code) {
                        StatusCodes.SUCCESS -> {
                            // In an invoice state the success callback runs first, and then the
                            // success screen is built from currentStatus.
                            when (paymentContext.stateManager.state) {
                                is InvoiceState -> {
                                    onSuccessfulPayment()
                                    reportSuccess()
                                }
                                is ApplicationState, is PurchaseState -> {
                                    paymentContext.flowProvider.getFlow().collect(StateAction(4, this))
                                }
                                is EmptyState, is IdleState -> {
                                    // With no flow in progress, a success is still polled again
                                    // while retryable. Afterwards the payload goes to
                                    // onDeeplinkEvent.
                                    retryWhileAvailable(
                                        retriesCounter,
                                        params?.retryCount,
                                        PaymentCallbackAction(this, status, 0)
                                    )
                                }
                            }
                        }
                        // Failure codes retry the same way and then deliver the payload to
                        // onDeeplinkEvent rather than showing an error screen.
                        StatusCodes.CANCELED, StatusCodes.ERROR, StatusCodes.NOT_FOUND -> {
                            retryWhileAvailable(
                                retriesCounter,
                                params?.retryCount,
                                PaymentCallbackAction(this, status, 1)
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        val exception = result.exceptionOrNull()
        // A failed poll leaves currentStatus unchanged, so the retry check uses the previous
        // status. If there is none, the error screen shows at once. Failures whose cause is a
        // CancellationException are dropped with no retry or screen.
        if (exception != null && exception.cause !is CancellationException) {
            retryWhileAvailable(retriesCounter, params?.retryCount) {
                reportPaymentError(exception)
            }
        }
    }

    /**
     * Requests the payment status after the given delay and marks the owner as polling meanwhile.
     */
    suspend fun awaitPollDelay(timeToWaitMillis: Long?): Result<PaymentStatus?> {
        // isPolled marks the span of the awaitStatus call for other readers of owner.
        owner.isPolled = true
        // The log shows whole seconds: 2500 ms logs 2, and a null delay logs 0.
        owner.logger.logDebug(ActionFunction(8, (timeToWaitMillis ?: 0) / 1000))
        val result = owner.statusPoller.awaitStatus(timeToWaitMillis)
        owner.isPolled = false
        return result
    }

    /**
     * Shows the error screen with a message derived from throwable, an action targeting the
     * deeplink result screen and the unhandled-form-error code.
     */
    fun reportPaymentError(throwable: Throwable) {
        owner.router.showErrorScreen(
            PaymentResultParams(
                message = toErrorMessage(null, throwable),
                action = ErrorAction(ScreenType.DEEPLINK_RESULT, ReportErrorAction),
                paymentResultCode = FlowErrorType.UNHANDLED_FORM_ERROR
            )
        )
    }

    /**
     * With no stored status, the screen gets isSuccess false and a null orderId.
     */
    fun reportSuccess() {
        this.owner.also { paymentContext ->
            paymentContext.router.showSuccessfulPaymentScreen(
                params = SuccessfulPaymentParams(
                    true,
                    FlowErrorType.SUCCESSFUL_PAYMENT,
                    paymentContext.currentStatus?.isSuccess ?: false,
                    paymentContext.currentStatus?.orderId
                )
            )
        }
    }
}
