package invoice.details

import app.invoice.InvoiceViewState
import app.model.Invoice
import app.payment.RequestState
import app.torlanor.PaymentWaySelector
import app.ui.animation.ActionState

/** The selected payment way under the name the invoice reducers use. */
internal val InvoiceDetailsViewModel.paymentMethodSelector: PaymentWaySelector
    get() = paymentWaySelector

/** Builds the invoice-details state the invoice reducers return. */
internal object InvoiceViewStateFactory {
    fun create(invoice: Invoice?, result: RequestState, actionState: ActionState, extras: Any?): InvoiceViewState =
        InvoiceViewState(invoice, result, actionState, extras)
}

/** Maps the pay button's state for the invoice-details state. */
internal object ActionStateMapper {
    fun map(actionState: ActionState): ActionState = actionState
}

internal val InvoiceDetailsViewModel.viewStateFactory: InvoiceViewStateFactory
    get() = InvoiceViewStateFactory

internal val InvoiceDetailsViewModel.actionStateMapper: ActionStateMapper
    get() = ActionStateMapper
