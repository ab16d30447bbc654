/*
 * Error state holding an optional throwable and a long-pulling flag, both chosen by the caller.
 * PaymentErrorHandler builds the description from the throwable, and also the animation when the
 * state is not long pulling.
 */
package app.payment.result;

import billing.model.ProductFormat;

import common.KotlinIntrinsics;

public final class WithThrowable extends KotlinIntrinsics {

    public final Throwable throwable;
    public final boolean isLongPulling;

    public WithThrowable(Throwable throwable, boolean isLongPulling) {
        // throwable may be null; hashCode maps null to 0 and toString prints it as null.
        this.throwable = throwable;
        this.isLongPulling = isLongPulling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithThrowable)) {
            return false;
        }
        WithThrowable withThrowable = (WithThrowable) obj;
        if (!KotlinIntrinsics.areEqual(this.throwable, withThrowable.throwable)) {
            return false;
        }
        return this.isLongPulling == withThrowable.isLongPulling;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Throwable th = this.throwable;
        // A null throwable hashes as 0, so WithThrowable(null, true) hashes to 1 and
        // WithThrowable(null, false) to 0.
        if (th == null) {
            hashCode = 0;
        } else {
            hashCode = th.hashCode();
        }
        int bool = this.isLongPulling ? 1 : 0;
        return hashCode * 31 + (bool != 0 ? 1 : bool);
    }

    @Override
    public final String toString() {
        return ProductFormat.appendBooleanAndClose(new StringBuilder("WithThrowable(throwable=").append(this.throwable)
                .append(", isLongPulling="), this.isLongPulling, ')');
    }
}
