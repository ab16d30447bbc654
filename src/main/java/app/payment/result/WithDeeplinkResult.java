/*
 * Error state carrying an int deeplink result state and a long-pulling flag. PaymentErrorHandler
 * maps the state to a message and a FlowErrorType. equals and hashCode cover both fields.
 */
package app.payment.result;

import billing.model.ProductFormat;

import common.KotlinIntrinsics;

import enums.StateIndex;

public final class WithDeeplinkResult extends KotlinIntrinsics {
    public final int state;
    public final boolean isLongPulling;

    public WithDeeplinkResult(int state, boolean isLongPulling) {
        // The state is passed to ProductFormat.checkParameter before it is stored.
        ProductFormat.checkParameter("state", state);
        this.state = state;
        this.isLongPulling = isLongPulling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithDeeplinkResult)) {
            return false;
        }
        WithDeeplinkResult other = (WithDeeplinkResult) obj;
        if (this.state != other.state) {
            return false;
        }
        return this.isLongPulling == other.isLongPulling;
    }

    @Override
    public final int hashCode() {
        // Hashes the StateIndex index of the state rather than the raw int, times 31, plus 1 when
        // long pulling; for example, index 2 with the flag set hashes to 63.
        int m = StateIndex.indexOf(this.state) * 31;
        int bool = this.isLongPulling ? 1 : 0;
        return m + (bool != 0 ? 1 : bool);
    }

    @Override
    public final String toString() {
        // The state is printed by name through ProductFormat.purchaseResultName, not as its int
        // value.
        return ProductFormat.appendBooleanAndClose(new StringBuilder("WithDeeplinkResultState(state=")
                .append(ProductFormat.purchaseResultName(this.state)).append(", isLongPulling="), this.isLongPulling, ')');
    }
}
