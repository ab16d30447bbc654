package deeplink.serialization

/**
 * What a payment return link carries: the flow it returns to, how it was paid, and whether the bank app reported the
 * payment done (null when it did not say).
 */
class DeeplinkDetailsJson(
    val sourceState: SourceStateJson,
    val paymentWay: DeeplinkPaymentWayJson?,
    val paymentResult: Boolean?,
)
