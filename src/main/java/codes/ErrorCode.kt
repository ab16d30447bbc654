package codes

/** How the payment flow ended (payment.flow2.FlowErrorType) under the name the invoice screen reports it by. */
typealias ErrorCode = payment.flow2.FlowErrorType
