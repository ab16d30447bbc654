/*
 * The first purchase state holds only the purchase's arguments. Two such states are equal exactly
 * when their arguments are equal, and the hash comes from the arguments too.
 */
package payment.flow;

/**
 * A purchase the sheet has been opened for; no invoice exists yet.
 */
public final class StartedPurchaseState extends PurchaseState {
    public final PurchaseFlowArgs flowArgs;

    public StartedPurchaseState(PurchaseFlowArgs purchaseFlowArgs) {
        this.flowArgs = purchaseFlowArgs;
    }

    @Override
    public final PurchaseFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartedPurchaseState && flowArgs.equals(((StartedPurchaseState) obj).flowArgs));
    }

    @Override
    public final int hashCode() {
        return flowArgs.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Started(...) around the arguments' own text.
        return "Started(flowArgs=" + this.flowArgs + ")";
    }
}
