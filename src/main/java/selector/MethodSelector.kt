/*
 * Records the payment method to send with; null is accepted.
 */
package selector

import app.payment.PaymentMethod

/** Keeps the payment method the next payment is sent with (app.payment.selector.PaymentMethodSelector). */
interface MethodSelector {
    fun selectMethod(paymentMethod: PaymentMethod?)
}
