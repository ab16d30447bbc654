/*
 * Three immutable commands, each a d_2 subclass carrying the ids of one finished flow, with a
 * toString naming them.
 */
package command

import com.bumptech.glide.d_2

/** Finish the flow of an invoice. */
class InvoiceCommand(@JvmField val invoiceId: String) : d_2() {
    override fun toString() = "InvoiceCommand(invoiceId=$invoiceId)"
}

/** Finish the flow of a product purchase. */
class PurchaseCommand(
    @JvmField val invoiceId: String,
    @JvmField val purchaseId: String,
    @JvmField val quantity: Int?,
    @JvmField val productId: String,
    @JvmField val orderId: String?,
    @JvmField val developerPayload: String?,
) : d_2() {
    /**
     * Quantity, order id and developer payload are left out of the text.
     */
    override fun toString() = "PurchaseCommand(invoiceId=$invoiceId, purchaseId=$purchaseId, productId=$productId)"
}

/** Finish the flow of an application (a purchase the backend made from an application id). */
class ApplicationCommand(
    @JvmField val invoiceId: String,
    @JvmField val purchaseId: String,
    @JvmField val applicationId: String,
    @JvmField val developerPayload: String?,
) : d_2() {
    /**
     * The developer payload is left out of the text.
     */
    override fun toString() = "ApplicationCommand(invoiceId=$invoiceId, purchaseId=$purchaseId, applicationId=$applicationId)"
}
