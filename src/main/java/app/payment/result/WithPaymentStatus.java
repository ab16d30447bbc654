/*
 * Error state wrapping a PaymentPayload. PaymentErrorHandler turns the payload's status code and
 * message into the result screen.
 */
package app.payment.result;

import billing.model.ProductFormat;

import common.KotlinIntrinsics;

import payments.PaymentPayload;

public final class WithPaymentStatus extends KotlinIntrinsics {

    public final PaymentPayload payload;
    public final boolean isLongPulling;

    /**
     * isLongPulling is always false here, so PaymentErrorHandler derives the animation from the
     * status code and never uses ActionStates.INSTANCE for this state.
     */
    public WithPaymentStatus(PaymentPayload paymentPayload) {
        KotlinIntrinsics.checkNotNullParameter("payload", paymentPayload);
        this.payload = paymentPayload;
        this.isLongPulling = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithPaymentStatus)) {
            return false;
        }
        WithPaymentStatus withPaymentStatus = (WithPaymentStatus) obj;
        // Equality follows the payload's own equals.
        if (!KotlinIntrinsics.areEqual(this.payload, withPaymentStatus.payload)) {
            return false;
        }
        return this.isLongPulling == withPaymentStatus.isLongPulling;
    }

    @Override
    public final int hashCode() {
        // Since isLongPulling is always false, the hash is the payload hash times 31; for example,
        // a payload hash of 2 gives 62.
        int m = this.payload.hashCode() * 31;
        int bool = this.isLongPulling ? 1 : 0;
        return m + (bool != 0 ? 1 : bool);
    }

    @Override
    public final String toString() {
        return ProductFormat.appendBooleanAndClose(new StringBuilder("WithPaymentStatusPayload(payload=").append(this.payload)
                .append(", isLongPulling="), this.isLongPulling, ')');
    }
}
