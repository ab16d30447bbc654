/*
 * Supplies billing endpoint names. Variant 0 gives createPurchase, and every other variant, not
 * only 1, gives getPurchases.
 */
package app.billing

class BillingEndpointName(
    val variant: Int,
) : () -> String {

    override fun invoke(): String = when (variant) {
        0 -> "createPurchase"
        1 -> "getPurchases"
        else -> "getPurchases"
    }

    companion object {
        val createPurchaseEndpoint = BillingEndpointName(0)
        val getPurchasesEndpoint = BillingEndpointName(1)
    }
}
