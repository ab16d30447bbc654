/*
 * Turns the flow arguments held in the state manager into a purchase request and emits exactly one
 * result.
 */
package purchase

import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.flow.PurchaseState
import payment.flow.StateManagerImpl
import paymentresult.PaymentFailed
import paymentresult.PaymentPending
import paymentresult.PaymentResult

/**
 * Creates the purchase the flow was started for (its PurchaseFlowArgs) through the host's [creator]: one result,
 * pending with the invoice the backend made, or failed.
 */
class CreatePurchaseModel(
    private val stateManager: StateManagerImpl,
    private val creator: PurchaseCreator,
) {
    /**
     * A cold flow: the state is read and the purchase created anew on every collection.
     */
    fun createPurchase(): Flow<PaymentResult> = flow {
        val state: c_2 = stateManager.state
        val result = try {
            // A state that is not a PurchaseState throws here and is emitted as PaymentFailed too.
            val args = (state as PurchaseState).flowArgs
            PaymentPending(creator.createPurchase(args.productId, args.quantity, args.orderId, args.developerPayload))
        } catch (e: Exception) {
            PaymentFailed(e)
        }
        emit(result)
    }
}
