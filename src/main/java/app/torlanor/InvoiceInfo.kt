package app.torlanor

import app.model.Invoice
import app.model.PaymentWayType

/** The invoice under the name the cards screen reads it by. */
typealias InvoiceInfo = Invoice

/** Whether the invoice offers paying with a saved card. */
val Invoice.hasCards: Boolean
    get() = torlaNor.any { PaymentWayType.of(it) == PaymentWayType.CARD }
