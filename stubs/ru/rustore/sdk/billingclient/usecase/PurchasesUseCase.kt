// Stand-in for the RuStore billing SDK's purchases use case ru.rustore.sdk.billingclient.usecase.PurchasesUseCase
// (artifact ru.rustore.sdk:billingclient, not obtainable here), under the member names the app calls.
package ru.rustore.sdk.billingclient.usecase

import java.util.concurrent.CopyOnWriteArrayList
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.rustore.sdk.billingclient.model.purchase.Purchase
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.tasks.Task

class PurchasesUseCase internal constructor() {

    private val paid = CopyOnWriteArrayList<Purchase>()

    /** Whether purchases are available: in the stand-in they always are. */
    fun i(): Task<FeatureAvailabilityResult> = Task { FeatureAvailabilityResult.Available }

    /** The user's purchases: only those paid while RuStoreBillingClientImpl.purchasesPaid was on. */
    fun j(): Task<List<Purchase>> = Task { paid.toList() }

    companion object {
        /**
         * Buys the product. Unless a test has turned RuStoreBillingClientImpl.purchasesPaid on, the payment does not
         * happen and the task fails.
         */
        @JvmStatic
        fun k(useCase: PurchasesUseCase, productId: String): Task<Purchase> = Task {
            if (!RuStoreBillingClientImpl.purchasesPaid) {
                throw RuStoreException("The purchase of $productId was not paid")
            }
            Purchase(productId, PurchaseState.CONFIRMED).also { useCase.paid.add(it) }
        }
    }
}
