package app.selection

import app.animation.IndexedCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The owner must be a MobilePaymentViewModelImpl, or invoking this fails on the cast.
 */
class PaymentSuspendAction(private val owner: SelectionListener, private val input: CheckboxWidget) {
    // Collects the owner's event flow; the collection never completes normally.
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner as MobilePaymentViewModelImpl).events.collect(IndexedCollector(11, input))
    }
}
