/*
 * Serialized as JSON with property names as keys and enum constants by name. Renaming either one
 * changes what the backend receives.
 */
package app.request

import kotlinx.serialization.Serializable

/** The body of a payment request (POST smartpay/v1/invoices/{invoiceId}). */
@Serializable
data class InvoiceRequest(
    val payerInfo: PayerInfo?,
    val deviceInfo: Map<String, String>,
    val paymentRequestItems: List<PaymentRequestItem>,
    val m2BankPaySignature: String?,
    val binId: String?,
    val tinkoffToken: String?,
    val tinkoffSessionId: String?,
)

@Serializable
data class PayerInfo(val userId: String)

/** One way the payment is made: what kind, by what (key) and with what (value). */
@Serializable
data class PaymentRequestItem(val type: PaymentMethodType, val key: String, val value: String)

@Serializable
enum class PaymentMethodType { PAYMENT, BINDING, PAYMENT_LOYALTY_POINTS, PREPARE_PAYMENT, RECURRENT_LOYALTY_POINTS }
