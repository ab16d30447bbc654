/*
 * A Provider whose fixed id decides what get() builds, pulling from the one dependency provider
 * only when that id needs it. Every get() builds a fresh object, except id 7, which hands back
 * whatever the dependency provider yields.
 */
package unary

import app.payment.result.PaymentErrorHandler
import app.pool.CheckLoyaltyAvailabilityUseCase
import app.router.Navigator
import app.torlanor.PaymentWaySelector
import app.welritec.loyalty.LoyaltyStatusMapper
import javax.inject.Provider
import presentation.ReducerStore

/**
 * The graph's objects made from one dependency, by id: 6 turns a payment's failure into the error/result screen, 7 is
 * the flow's state as the purchase model reads it (the state manager itself), 12 the invoice screen's state store,
 * 13 the card way's loyalty status (over the shared pool's availability check), 14 the selected payment way (one per
 * sheet). The other ids make objects of screens not in this build yet.
 */
class SingleProviderFactory(private val dependency: Provider<Any?>, private val id: Int) : Provider<Any?> {
    /**
     * An id outside the five handled ones passes construction and throws an AssertionError
     * carrying the id only when get() is called.
     */
    override fun get(): Any? = when (id) {
        // The cast fails at get() if the dependency yields anything that is not a Navigator.
        6 -> PaymentErrorHandler(dependency.get() as Navigator)
        7 -> dependency.get()
        12 -> ReducerStore()
        13 -> LoyaltyStatusMapper(dependency.get() as CheckLoyaltyAvailabilityUseCase)
        14 -> PaymentWaySelector()
        else -> throw AssertionError(id)
    }
}
