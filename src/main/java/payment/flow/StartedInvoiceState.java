/*
 * Marks an invoice flow that has started. A finish code here is mapped as for a finishing invoice,
 * to success, cancel or failure for its invoice id.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class StartedInvoiceState extends InvoiceState {
    public final InvoiceFlowArgs flowArgs;

    public StartedInvoiceState(InvoiceFlowArgs invoiceFlowArgs) {
        this.flowArgs = invoiceFlowArgs;
    }

    @Override
    public final InvoiceFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartedInvoiceState) {
                return KotlinIntrinsics.areEqual(this.flowArgs, ((StartedInvoiceState) obj).flowArgs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same value as flowArgs.hashCode(); flowArgs must be non-null.
        return this.flowArgs.invoiceId.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(flowArgs=" + this.flowArgs + ")";
    }
}
