package cards

/** A payment way the invoice offers, under the name the payment-ways presenter uses. */
typealias InvoicePaymentWay = app.model.PaymentWayType
