package app.payment

/** What the error/result screen shows beyond its arguments: the trace id line and whether it shows. */
data class PaymentErrorViewState(
    val message: String?,
    val isTraceVisible: Boolean,
)
