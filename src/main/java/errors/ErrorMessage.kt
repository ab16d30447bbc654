package errors

/** The error screen's text. */
typealias ErrorMessage = app.payment.ErrorDescription
