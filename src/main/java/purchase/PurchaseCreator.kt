/*
 * Declares the suspending call that turns product, quantity, order and payload into invoice
 * details.
 */
package purchase

import details.InvoiceDetails

/** The host's call that creates a purchase of a product at the payment backend (given to the sheet by its host). */
fun interface PurchaseCreator {
    suspend fun createPurchase(productId: String, quantity: Int?, orderId: String?, developerPayload: String?): InvoiceDetails
}
