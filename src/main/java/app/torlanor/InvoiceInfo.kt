package app.torlanor

import app.model.Invoice
import app.model.PaymentWayType

/** The invoice model (app.model.Invoice) under the name the cards screen reads it. */
typealias InvoiceInfo = Invoice

/** Whether the invoice offers paying with a saved card. */
val Invoice.hasCards: Boolean
    get() = torlaNor.any { PaymentWayType.of(it) == PaymentWayType.CARD }
