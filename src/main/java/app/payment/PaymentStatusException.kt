package app.payment

import ru.rustore.sdk.billingclient.model.purchase.PurchaseState

/** A payment that ended with a status other than success (PaymentPayload's status code). */
class PaymentStatusException(val statusCode: Int) : Exception("payment status $statusCode")

/** A purchase in a state that is not a completed payment. */
class PurchaseStateException(val state: PurchaseState) : Exception("purchase state $state")
