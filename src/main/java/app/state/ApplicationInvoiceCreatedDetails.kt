package app.state

/** A product purchase whose invoice exists, under the name the Tinkoff way's handler uses. */
typealias ApplicationInvoiceCreatedDetails = payment.flow.InvoiceCreatedPurchaseState
