/*
 * Helpers the invoice reducers call through the view model: an alias for the way selector, a
 * factory that turns the invoice, request result and button state into an InvoiceViewState, and a
 * mapper that passes the action state through unchanged.
 */
package invoice.details

import app.model.Invoice
import app.payment.RequestLoading
import app.payment.RequestState
import app.torlanor.PaymentWaySelector
import app.ui.animation.ActionEnabled
import app.ui.animation.ActionState
import presentation.ButtonText
import presentation.InvoiceViewState
import presentation.PaymentButton

/** The selected payment way under the name the invoice reducers use. */
internal val InvoiceDetailsViewModel.paymentMethodSelector: PaymentWaySelector
    get() = paymentWaySelector

/**
 * Builds the invoice-details state the invoice reducers return: the invoice with its price, the pay button of the
 * action state (none when hidden or failed), loading while the request runs.
 */
internal object InvoiceViewStateFactory {
    fun create(invoice: Invoice?, result: RequestState, actionState: ActionState, extras: Any?): InvoiceViewState {
        val loading = result is RequestLoading
        // Only ActionEnabled yields a button. For example, RequestLoading with ActionEnabled gives
        // a button showing its text but disabled, and isButtonClickable is false.
        val button = (actionState as? ActionEnabled)?.let { PaymentButton(ButtonText { _ -> it.text }, !loading) }
        // A null invoice hides the logo and the ways selection and leaves price null. The close
        // button is always shown and the back button never is.
        return InvoiceViewState(
            button = button,
            price = invoice?.visibleAmount,
            isCloseButtonVisible = true,
            isBackButtonVisible = false,
            isSelectionVisible = invoice != null,
            isButtonClickable = !loading,
            isLogoVisible = invoice != null,
            invoice = invoice,
            isLoading = loading,
            extras = extras,
        )
    }
}

/** Maps the pay button's state for the invoice-details state. */
internal object ActionStateMapper {
    fun map(actionState: ActionState): ActionState = actionState
}

/**
 * Both properties return the same stateless object every time.
 */
internal val InvoiceDetailsViewModel.viewStateFactory: InvoiceViewStateFactory
    get() = InvoiceViewStateFactory

internal val InvoiceDetailsViewModel.actionStateMapper: ActionStateMapper
    get() = ActionStateMapper
