// Stand-in for the RuStore billing SDK's purchase model ru.rustore.sdk.billingclient.model.purchase.Purchase
// (artifact ru.rustore.sdk:billingclient, not obtainable here), with the getter names the app calls.
package ru.rustore.sdk.billingclient.model.purchase

class Purchase(
    private val productId: String,
    private val purchaseState: PurchaseState?,
) {
    fun a(): String = productId

    fun b(): PurchaseState? = purchaseState
}
