/*
 * Collects a flow's values and forwards purchase results to a payment state processor.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector
import payment.flow2.PaymentStateProcessor
import payment.flow2.PurchaseResult

/** The collector of a flow's results; kind 4 hands an application's or purchase's result to the status poll. */
internal class StateAction(private val kind: Int, private val receiver: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other kinds, and values that are not a PurchaseResult, are dropped. Kind 4 needs a
        // PaymentStateProcessor receiver, or the cast throws.
        if (kind == 4 && value is PurchaseResult) {
            (receiver as PaymentStateProcessor).onCompleted(value)
        }
    }
}
