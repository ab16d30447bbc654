/*
 * An immutable purchase state that carries the invoice id, the purchase id and the flow's
 * arguments. equals, hashCode and toString all use these three fields, so two states compare by
 * content.
 */
package payment.flow;

import java.util.Objects;

/**
 * A purchase whose invoice the payment backend has created.
 */
public final class InvoiceCreatedPurchaseState extends PurchaseState {
    public final String invoiceId;
    public final String purchaseId;
    public final PurchaseFlowArgs flowArgs;

    public InvoiceCreatedPurchaseState(String invoiceId, String purchaseId, PurchaseFlowArgs purchaseFlowArgs) {
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.flowArgs = purchaseFlowArgs;
    }

    /**
     * Answers PurchaseState's accessor with the stored arguments.
     */
    @Override
    public final PurchaseFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other state type; the class is final, so no subclass
        // can match.
        if (!(obj instanceof InvoiceCreatedPurchaseState)) {
            return false;
        }
        InvoiceCreatedPurchaseState other = (InvoiceCreatedPurchaseState) obj;
        // Ids compare with Objects.equals, so two null ids match; for example, states whose ids
        // are null and "p" and whose arguments are equal are equal.
        return Objects.equals(invoiceId, other.invoiceId) && Objects.equals(purchaseId, other.purchaseId) && flowArgs.equals(other.flowArgs);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal states hash alike.
        return Objects.hash(invoiceId, purchaseId, flowArgs);
    }

    @Override
    public final String toString() {
        // Uses string concatenation, so a null id prints as null.
        return "InvoiceCreated(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", flowArgs=" + this.flowArgs + ")";
    }
}
