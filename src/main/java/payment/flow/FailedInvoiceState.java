/*
 * Holds a failed invoice flow: an optional error code and the flow's arguments.
 * StateManagerImpl.handleError creates it, and a later finish code yields a failure effect for the
 * invoice id.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class FailedInvoiceState extends InvoiceState {
    public final Integer errorCode;
    public final InvoiceFlowArgs flowArgs;

    public FailedInvoiceState(Integer errorCode, InvoiceFlowArgs invoiceFlowArgs) {
        KotlinIntrinsics.checkNotNullParameter("flowArgs", invoiceFlowArgs);
        this.errorCode = errorCode;
        this.flowArgs = invoiceFlowArgs;
    }

    @Override
    public final InvoiceFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedInvoiceState) {
                FailedInvoiceState failedInvoiceState = (FailedInvoiceState) obj;
                if (!KotlinIntrinsics.areEqual(this.errorCode, failedInvoiceState.errorCode) || !KotlinIntrinsics.areEqual(this.flowArgs, failedInvoiceState.flowArgs)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer errorCode = this.errorCode;
        // Uses flowArgs.invoiceId's hash, which equals flowArgs.hashCode(), so it stays consistent
        // with equals. For example, errorCode 2 with invoice hash h gives 2 * 31 + h = 62 + h.
        return this.flowArgs.invoiceId.hashCode() + ((errorCode == null ? 0 : errorCode.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(errorCode=" + this.errorCode + ", flowArgs=" + this.flowArgs + ")";
    }
}
