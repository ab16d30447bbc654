package ui.payment

/** The payment screen's view model, made from ten dependencies; its screen is not in this build yet. */
class PaymentProviderFactory(
    private val p1: nd.a_2,
    private val p2: nd.a_2,
    private val p3: nd.a_2,
    private val p4: nd.a_2,
    private val p5: nd.a_2,
    private val p6: nd.a_2,
    private val p7: nd.a_2,
    private val p8: nd.a_2,
    private val p9: nd.a_2,
    private val p10: nd.a_2,
) : nd.a_2 {
    override fun get(): Any? = throw AssertionError("PaymentProviderFactory")
}
