package grouped

import app.payment.PaymentErrorViewModel
import app.router.Navigator
import payment.flow.FinishCodeReceiver

/**
 * The graph's objects made from four dependencies, by id: 0 is the purchase model's state source (the state
 * manager), 3 the result screen's view model. The other ids make objects of screens not in this build yet.
 */
class GroupProviderFactory(
    private val first: nd.a_2,
    private val second: nd.a_2,
    private val third: nd.a_2,
    private val fourth: nd.a_2,
    private val id: Int,
) : nd.a_2 {
    override fun get(): Any? = when (id) {
        0 -> first.get()
        3 -> PaymentErrorViewModel(third.get() as Navigator, first.get() as FinishCodeReceiver)
        else -> throw AssertionError(id)
    }
}
