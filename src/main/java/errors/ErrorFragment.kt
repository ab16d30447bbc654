package errors

/** The error/result screen under the name the root fragment's factory uses. */
typealias ErrorFragment = app.payment.PaymentErrorFragment
