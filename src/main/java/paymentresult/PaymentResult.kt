/*
 * Models the outcomes of creating a purchase as a closed set. A when over PaymentResult can cover
 * pending, failed, cancelled and status-check failure without an else. The two objects are single
 * instances, so they compare by identity.
 */
package paymentresult

/** What creating a purchase (or paying) came to: pending with its invoice, failed, cancelled, or a failed status check. */
sealed class PaymentResult

/** The backend has made the invoice ([value]: details.InvoiceDetails); it waits for payment. */
class PaymentPending(@JvmField val value: Any?) : PaymentResult() {
    override fun toString() = "PaymentPending($value)"
}

/** The step failed with [error]. */
class PaymentFailed(@JvmField val error: Throwable) : PaymentResult() {
    override fun toString() = "PaymentFailed($error)"
}

/** The user cancelled. */
object PaymentCancelled : PaymentResult() {
    override fun toString() = "PaymentCancelled"
}

/** The payment's status could not be checked. */
object PaymentStatusFailure : PaymentResult() {
    override fun toString() = "PaymentStatusFailure"
}
