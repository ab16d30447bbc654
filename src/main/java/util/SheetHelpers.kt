/*
 * Static helpers the payment sheet's Java code calls to turn a failure into what the error screen
 * shows. toErrorDescription picks a text from the backend's message or from the failure's type and
 * code, and toActionState picks the button. statusToThrowable and purchaseStateToThrowable build
 * the failures that toErrorDescription later reads.
 */
package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import api.NetworkException
import app.payment.ErrorDescription
import app.payment.PaymentStatusException
import app.payment.PurchaseStateException
import app.router.DefaultButtonText
import app.ui.animation.ActionState
import app.ui.animation.LoadingAction
import kotlinx.coroutines.CoroutineScope
import res.Strings
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState

/** Helpers of the payment sheet's Java code; how the error/result screen shows a failure: its text and its button. */
object SheetHelpers {
    /** The view model's scope (ViewModel.viewModelScope). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The backend's message when there is one, else the text for the failure. */
    @JvmStatic
    fun toErrorDescription(message: String?, error: Throwable?): ErrorDescription {
        // A non-blank message wins over any error and goes in the first field with -1 in the
        // second; a null, empty or whitespace-only message falls through to the failure.
        if (!message.isNullOrBlank()) return ErrorDescription(message, -1, null)
        // A null error or any type not listed gets the form error text.
        val text = when (error) {
            is PaymentStatusException -> when (error.statusCode) {
                2 -> Strings.paymentClosedMessage
                4, 5 -> Strings.paymentUnknownMessage
                else -> Strings.paymentErrorMessage
            }
            is PurchaseStateException -> when (error.state) {
                // Cancelled, terminated and closed purchases share the closed text; created and
                // invoice-created ones are shown as an unknown outcome.
                PurchaseState.CANCELLED, PurchaseState.TERMINATED, PurchaseState.CLOSED -> Strings.paymentClosedMessage
                PurchaseState.CREATED, PurchaseState.INVOICE_CREATED -> Strings.paymentUnknownMessage
                else -> Strings.paymentErrorMessage
            }
            else -> Strings.formErrorMessage
        }
        return ErrorDescription(null, text, null)
    }

    /** A failure to reach the backend can be retried (LoadingAction); any other only closes the screen. */
    @JvmStatic
    fun toActionState(error: Throwable?): ActionState =
        if (error is NetworkException) LoadingAction else DefaultButtonText

    /** Whether the backend itself reported the failure. */
    @JvmStatic
    fun isHandled(error: Throwable?): Boolean = error is ApiException

    @JvmStatic
    fun statusToThrowable(statusCode: Int): Throwable = PaymentStatusException(statusCode)

    @JvmStatic
    fun purchaseStateToThrowable(state: PurchaseState): Throwable = PurchaseStateException(state)

    /** Writes the lazily built message to the component's log. */
    @JvmStatic
    fun log(logger: logging.ErrorReporter, message: () -> Any?) {
        // The message lambda runs only if the logger invokes its block, and its result goes
        // through toString, so a null message is written as "null".
        logger.d(null) { message().toString() }
    }
}
