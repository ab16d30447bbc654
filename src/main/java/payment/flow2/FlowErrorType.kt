/*
 * Maps each way a payment flow can end to the finish code that gets reported. A timeout maps to
 * the state-checking error code rather than to a code of its own.
 */
package payment.flow2

import payment.finish.FinishCode

/**
 * How a payment flow ended, as the error/result screen reports it (PaymentParameters' result code).
 * Closing that screen hands [finishCode] to the finish-code receiver.
 */
enum class FlowErrorType(val finishCode: FinishCode) {
    SUCCESSFUL_PAYMENT(FinishCode.SUCCESSFUL_PAYMENT),
    CLOSED_BY_USER(FinishCode.CLOSED_BY_USER),
    UNHANDLED_FORM_ERROR(FinishCode.UNHANDLED_FORM_ERROR),
    PAYMENT_TIMEOUT(FinishCode.PAYMENT_STATE_CHECKING_ERROR),
    RESULT_UNKNOWN(FinishCode.RESULT_UNKNOWN),
}
