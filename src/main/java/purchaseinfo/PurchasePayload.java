/*
 * Immutable value that pairs a purchase state with a message, comparing and hashing by both.
 */
package purchaseinfo;

import java.util.Objects;

import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

/** A purchase's state as the error/result screen takes it, with the backend's message. */
public final class PurchasePayload {
    public final PurchaseState state;
    public final String message;

    public PurchasePayload(PurchaseState state, String message) {
        this.state = state;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // The state is compared with ==, so only the same instance matches; the message may be
        // null on either side.
        return other instanceof PurchasePayload && ((PurchasePayload) other).state == state
                && Objects.equals(((PurchasePayload) other).message, message);
    }

    @Override
    public int hashCode() {
        // A null state or message hashes as 0.
        return Objects.hashCode(state) * 31 + Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "PurchasePayload(state=" + state + ", message=" + message + ")";
    }
}
