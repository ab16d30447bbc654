package app.torlanor

import app.model.Invoice
import app.model.PaymentWayType

/** Whether the invoice offers paying with a saved card. */
val Invoice.hasCards: Boolean
    get() = torlaNor.any { PaymentWayType.of(it) == PaymentWayType.CARD }
