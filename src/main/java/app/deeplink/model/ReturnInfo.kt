package app.deeplink.model

/** The payment flow a return link comes back to, with the ids it needs to go on. */
sealed class ReturnInfo

/** Paying an invoice. */
data class InvoiceReturnInfo(val invoiceId: String) : ReturnInfo()

/** Buying a product. */
data class ProductReturnInfo(
    val invoiceId: String,
    val purchaseId: String,
    val quantity: Int?,
    val productId: String,
    val orderId: String?,
    val developerPayload: String?,
) : ReturnInfo()

/** A payment of the application itself. */
data class ApplicationReturnInfo(
    val applicationId: String,
    val invoiceId: String?,
    val purchaseId: String?,
    val developerPayload: String?,
) : ReturnInfo()

/** Whether the bank app reports the payment done. */
data class DeeplinkPaymentResult(val result: Boolean)

/** What a return link carries. */
data class ReturnDeeplinkDetails(val info: ReturnInfo, val paymentResult: DeeplinkPaymentResult)

/** A return link could not be built. */
class DeeplinkBuildException(message: String, cause: Throwable? = null) : Exception(message, cause)
