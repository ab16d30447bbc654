package app.payment.status

/** The payment result under the name the payment screen renderer uses. */
typealias PaymentCancelled = paymentresult.PaymentCancelled
