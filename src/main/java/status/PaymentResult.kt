package status

/** What creating a purchase came to, under the name the log lines use. */
typealias PaymentResult = paymentresult.PaymentResult
