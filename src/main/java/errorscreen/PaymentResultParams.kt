package errorscreen

import app.payment.ErrorDescription
import app.payment.PaymentParameters
import app.router.ErrorAction
import payment.flow2.FlowErrorType

/** The error/result screen's arguments (PaymentParameters) under the names the status poll gives them. */
fun PaymentResultParams(message: ErrorDescription, action: ErrorAction, paymentResultCode: FlowErrorType) =
    PaymentParameters(errorDescription = message, errorAction = action, errorCode = paymentResultCode)
