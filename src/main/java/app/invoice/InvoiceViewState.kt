package app.invoice

import app.model.Invoice
import app.payment.RequestState
import app.ui.animation.ActionState

/** The invoice-details state the invoice reducers build: the invoice, the request's state, the pay button's state
 *  and the screen's other parts. */
data class InvoiceViewState(
    val invoice: Invoice?,
    val requestState: RequestState?,
    val actionState: ActionState?,
    val extras: Any?,
)
