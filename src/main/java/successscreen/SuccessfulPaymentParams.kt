package successscreen

import payment.flow2.FlowErrorType

/** What the success screen shows: whether it closes by itself, the flow's result code, whether paid, the order. */
data class SuccessfulPaymentParams(
    val isAutoClose: Boolean,
    val resultCode: FlowErrorType,
    val isSuccess: Boolean,
    val orderId: String?,
)
