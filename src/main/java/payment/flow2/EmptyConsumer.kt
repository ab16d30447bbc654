/*
 * A status callback that ignores whatever PaymentStatus it receives.
 */
package payment.flow2

import paymentstatus.PaymentStatus

internal object EmptyConsumer : (PaymentStatus) -> Unit {
    override fun invoke(status: PaymentStatus) {}
}
