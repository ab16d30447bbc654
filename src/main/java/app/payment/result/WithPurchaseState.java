/*
 * Error state wrapping a PurchasePayload, whose purchase state and message PaymentErrorHandler
 * reads.
 */
package app.payment.result;

import billing.model.ProductFormat;

import common.KotlinIntrinsics;

import purchaseinfo.PurchasePayload;

public final class WithPurchaseState extends KotlinIntrinsics {

    public final PurchasePayload payload;
    public final boolean isLongPulling;

    /**
     * The payload must be non-null, since hashCode and PaymentErrorHandler read it. isLongPulling
     * is fixed at true, so the handler always picks ActionStates.INSTANCE as the animation for
     * this state.
     */
    public WithPurchaseState(PurchasePayload purchasePayload) {
        this.payload = purchasePayload;
        this.isLongPulling = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithPurchaseState)) {
            return false;
        }
        WithPurchaseState withPurchaseState = (WithPurchaseState) obj;
        if (!KotlinIntrinsics.areEqual(this.payload, withPurchaseState.payload)) {
            return false;
        }
        return this.isLongPulling == withPurchaseState.isLongPulling;
    }

    @Override
    public final int hashCode() {
        // With isLongPulling always true, the hash is the payload hash times 31 plus 1; for
        // example, a payload hash of 2 gives 63.
        int m = this.payload.hashCode() * 31;
        int bool = this.isLongPulling ? 1 : 0;
        return m + (bool != 0 ? 1 : bool);
    }

    @Override
    public final String toString() {
        return ProductFormat.appendBooleanAndClose(new StringBuilder("WithPurchaseStatePayload(payload=").append(this.payload)
                .append(", isLongPulling="), this.isLongPulling, ')');
    }
}
