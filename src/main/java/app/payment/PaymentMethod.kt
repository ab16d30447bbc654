/*
 * The sealed set of payment ways. A when expression over PaymentMethod must list every subclass,
 * so a new way has to be handled wherever such a when appears.
 */
package app.payment

/** How an invoice is to be paid (InvoiceNetworkClientImpl.sendPayment turns each into the request's items). */
sealed class PaymentMethod

/** With a saved card. */
data class CardPayment(val cardId: String) : PaymentMethod()

/** In the bank's app, with the signature it returned. */
data class App2SbolPayment(val signature: String?) : PaymentMethod()

/** With a new card, saving it when bindCard is set. */
data class NewCardPayment(val bindCard: Boolean) : PaymentMethod()

/** With loyalty points and the like, one item each. */
data class LoyaltyPayment(val items: List<LoyaltyItem>) : PaymentMethod()

/** Through the fast payment system, with the chosen bank's id. */
data class SbpPayment(val binId: String?) : PaymentMethod()

/** From the phone's account. */
data class MobilePayment(val phoneNumber: String) : PaymentMethod()

/** With Tinkoff Pay. */
data class TinkoffPayment(val token: String?, val sessionId: String?) : PaymentMethod()

/** One part of a loyalty payment. */
data class LoyaltyItem(val type: PaymentMethodItemType, val key: String, val value: String)

/**
 * The kind of a LoyaltyItem; a when expression over it must also cover every constant.
 */
enum class PaymentMethodItemType { AccountLinking, LoyaltyPoints, PreparePayment, RecurrentLoyaltyPoints }
