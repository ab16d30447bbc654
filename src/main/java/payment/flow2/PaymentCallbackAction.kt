/*
 * A deferred fallback given to retryWhileAvailable. When run, it wraps the payload of the captured
 * status in WithPaymentStatus and passes it to the processor's onDeeplinkEvent.
 */
package payment.flow2

import app.payment.result.WithPaymentStatus
import paymentstatus.PaymentStatus

internal class PaymentCallbackAction : Function0<Unit> {
    private val owner: PaymentStateProcessor
    private val result: PaymentStatus
    private val kind: Int

    constructor(owner: PaymentStateProcessor, result: PaymentStatus, kind: Int) {
        this.owner = owner
        this.result = result
        this.kind = kind
    }

    override fun invoke() {
        when (kind) {
            0 -> owner.onDeeplinkEvent.invoke(WithPaymentStatus(result.payload))
            else -> owner.onDeeplinkEvent.invoke(WithPaymentStatus(result.payload))
        }
    }
}
