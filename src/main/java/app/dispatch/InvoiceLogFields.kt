package app.dispatch

import app.model.Invoice

/** The invoice's id, as the invoice-details log names it. */
val Invoice.id: String
    get() = invoiceId

/** The invoice's loyalty state, as the invoice-details log names it. */
val Invoice.loyaltyInfo: String?
    get() = loyaltyInfoState
