package unary

import app.torlanor.PaymentWaySelector
import presentation.ReducerStore

/**
 * The graph's objects made from one dependency, by id: 7 is the flow's state as the purchase model reads it (the
 * state manager itself), 12 the invoice screen's state store, 14 the selected payment way (one per sheet). The other ids make objects of screens not in this build yet.
 */
class SingleProviderFactory(private val dependency: nd.a_2, private val id: Int) : nd.a_2 {
    override fun get(): Any? = when (id) {
        7 -> dependency.get()
        12 -> ReducerStore()
        14 -> PaymentWaySelector()
        else -> throw AssertionError(id)
    }
}
