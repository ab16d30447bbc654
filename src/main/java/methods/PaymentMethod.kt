package methods

/** How an invoice is to be paid. */
typealias PaymentMethod = app.payment.PaymentMethod
