package core

/** How a payment flow ended (the error screen's result code). */
typealias ErrorReason = payment.flow2.FlowErrorType
