// Stand-in for the RuStore billing SDK's purchases use case ru.rustore.sdk.billingclient.usecase.PurchasesUseCase
// (artifact ru.rustore.sdk:billingclient, not obtainable here), under the member names the app calls. Whether
// purchases are available is asked of the store app through the billing client's own chain
// (core/feature/FeatureAvailabilityProvider); a purchase is made in the payment sheet, and stays
// unpaid unless a test turns RuStoreBillingClientImpl.purchasesPaid on or makes the backend's payments succeed.
package ru.rustore.sdk.billingclient.usecase

import android.content.Context
import dto.ProductTypeDto
import dto.PurchaseDto
import dto.PurchaseStateDto
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import result.CancelEffect
import result.PurchaseEffect
import result.SuccessEffect
import ru.rustore.sdk.billingclient.impl.PaymentSheetComponent
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.rustore.sdk.billingclient.model.purchase.Purchase
import ru.rustore.sdk.billingclient.model.purchase.converter.toPurchase
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.billingclient.impl.AvailabilityCheckActivity
import ru.rustore.sdk.core.feature.FeatureAvailabilityProvider
import ru.rustore.sdk.core.feature.model.Feature
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.tasks.Task

class PurchasesUseCase internal constructor(
    private val context: Context,
    private val paymentSheet: PaymentSheetComponent,
) {

    private val paid = CopyOnWriteArrayList<Purchase>()

    /**
     * Whether purchases are available, as the store app answers (FeatureAvailabilityProvider). When the user can set
     * that right (the store app missing, outdated or signed out), the billing client's availability screen checks again
     * and offers the store's page for it; its answer is the one given. Blocks until answered: the store app's service
     * answers on the main thread, so this is called off it.
     */
    fun i(): Task<FeatureAvailabilityResult> = Task {
        val result = runBlocking { FeatureAvailabilityProvider().checkAvailability(context, Feature(PURCHASES_FEATURE)) }
        val cause = (result as? FeatureAvailabilityResult.Unavailable)?.a()
        if (cause is RuStoreNotInstalledException || cause is RuStoreOutdatedException || cause is RuStoreUserUnauthorizedException) {
            AvailabilityCheckActivity.check(context)?.toFeatureAvailabilityResult() ?: result
        } else {
            result
        }
    }

    /** The user's purchases: only those paid while RuStoreBillingClientImpl.purchasesPaid was on. */
    fun j(): Task<List<Purchase>> = Task { paid.toList() }

    companion object {
        private const val PURCHASES_FEATURE = "purchases"

        /**
         * Buys the product in the payment sheet (PaymentSheetComponent.purchase): the task waits until the sheet ends
         * and fails unless it ended paid. A test that turns RuStoreBillingClientImpl.purchasesPaid on gets the product
         * paid at once, without the sheet. A paid purchase comes back as the billing backend would send it
         * (PurchaseDto).
         */
        @JvmStatic
        fun k(useCase: PurchasesUseCase, productId: String): Task<Purchase> = Task {
            if (!RuStoreBillingClientImpl.purchasesPaid) {
                val effect = (useCase.paymentSheet.purchase(productId) as? PurchaseEffect)?.effect
                when (effect) {
                    is SuccessEffect -> Unit
                    is CancelEffect -> throw RuStoreException("The purchase of $productId was cancelled")
                    else -> throw RuStoreException("The purchase of $productId was not paid")
                }
            }
            PurchaseDto(
                purchaseId = UUID.randomUUID().toString(),
                productType = ProductTypeDto.SUBSCRIPTION,
                purchaseToken = UUID.randomUUID().toString(),
                productId = productId,
                quantity = 1,
                state = PurchaseStateDto.CONFIRMED,
            ).toPurchase(System.currentTimeMillis()).also { useCase.paid.add(it) }
        }
    }
}
