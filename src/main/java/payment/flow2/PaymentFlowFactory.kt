package payment.flow2

/** The graph's objects made from seven dependencies, by id: 1 the SberPay deeplink resolver. The other ids make objects of screens not in this build yet. */
class PaymentFlowFactory(
    private val p1: nd.a_2,
    private val p2: nd.a_2,
    private val p3: nd.a_2,
    private val p4: nd.a_2,
    private val p5: nd.a_2,
    private val p6: nd.a_2,
    private val p7: nd.a_2,
    private val id: Int,
) : nd.a_2 {
    override fun get(): Any? = when (id) {
        1 -> deeplink.SbolPayDeeplinkResolver()
        else -> throw AssertionError(id)
    }
}
