/*
 * Holds an application flow that is finishing: its invoice and purchase ids, the command that
 * moved it here, and its arguments. StateManagerImpl.applyFlowArgs creates it from an
 * ApplicationCommand. FinishCodeReceiverImpl maps a finish code against it through
 * IconCache.applicationResult.
 */
package payment.flow;

import billing.model.ProductFormat;
import com.bumptech.glide.c_2;
import util.KotlinIntrinsics;

public final class ApplicationFinishing extends ApplicationState {
    public final ApplicationFlowArgs flowArgs;
    public final String invoiceId;
    /**
     * The command object that led to this state, as passed in by StateManagerImpl.updateState;
     * toString prints it as finishReason.
     */
    public final c_2 paymentState;
    public final String purchaseId;

    public ApplicationFinishing(String invoiceId, String purchaseId, c_2 paymentState, ApplicationFlowArgs applicationFlowArgs) {
        // The ids are checked because hashCode calls invoiceId.hashCode() directly and needs a
        // non-null value.
        KotlinIntrinsics.checkNotNullParameter("invoiceId", invoiceId);
        KotlinIntrinsics.checkNotNullParameter("purchaseId", purchaseId);
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.paymentState = paymentState;
        this.flowArgs = applicationFlowArgs;
    }

    @Override
    public final ApplicationFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationFinishing) {
                ApplicationFinishing applicationFinishing = (ApplicationFinishing) obj;
                if (!KotlinIntrinsics.areEqual(this.invoiceId, applicationFinishing.invoiceId) || !KotlinIntrinsics.areEqual(this.purchaseId, applicationFinishing.purchaseId) || !KotlinIntrinsics.areEqual(this.paymentState, applicationFinishing.paymentState) || !KotlinIntrinsics.areEqual(this.flowArgs, applicationFinishing.flowArgs)) {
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
        // Starts from invoiceId's hash times 31 and mixes purchaseId in through
        // ProductFormat.hashString. It then adds paymentState and flowArgs in the same way, so
        // both must be non-null here.
        int hash = ProductFormat.hashString(this.purchaseId, this.invoiceId.hashCode() * 31, 31);
        return this.flowArgs.hashCode() + ((this.paymentState.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "Finishing(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", finishReason=" + this.paymentState + ", flowArgs=" + this.flowArgs + ")";
    }
}
