/*
 * Holds an invoice flow that is finishing: the command that moved it here and the invoice's
 * arguments. StateManagerImpl.applyFlowArgs creates it from an InvoiceCommand.
 * FinishCodeReceiverImpl maps a finish code against it in the same way as a started invoice.
 */
package payment.flow;

import com.bumptech.glide.c_2;
import util.KotlinIntrinsics;

public final class FinishingInvoiceState extends InvoiceState {
    public final InvoiceFlowArgs flowArgs;
    public final c_2 paymentState;

    public FinishingInvoiceState(c_2 paymentState, InvoiceFlowArgs invoiceFlowArgs) {
        this.paymentState = paymentState;
        this.flowArgs = invoiceFlowArgs;
    }

    @Override
    public final InvoiceFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FinishingInvoiceState) {
                FinishingInvoiceState finishingInvoiceState = (FinishingInvoiceState) obj;
                if (!KotlinIntrinsics.areEqual(this.paymentState, finishingInvoiceState.paymentState) || !KotlinIntrinsics.areEqual(this.flowArgs, finishingInvoiceState.flowArgs)) {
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
        // Needs non-null paymentState and flowArgs. The value is paymentState's hash times 31 plus
        // the invoice id's hash, which equals flowArgs.hashCode().
        return this.flowArgs.invoiceId.hashCode() + (this.paymentState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Finishing(finishReason=" + this.paymentState + ", flowArgs=" + this.flowArgs + ")";
    }
}
