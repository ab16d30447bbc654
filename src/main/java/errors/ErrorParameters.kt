package errors

import app.payment.ErrorDescription
import app.payment.PaymentParameters
import app.router.ErrorAction
import payment.flow2.FlowErrorType

/** The error screen's arguments (PaymentParameters) under the names the root fragment gives them. */
fun ErrorParameters(message: ErrorDescription, action: ErrorAction, reason: FlowErrorType): PaymentParameters =
    PaymentParameters(errorDescription = message, errorAction = action, errorCode = reason)
