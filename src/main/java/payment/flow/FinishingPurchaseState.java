/*
 * Holds a purchase flow that is finishing: its invoice and purchase ids, the command that moved it
 * here, and the purchase arguments. StateManagerImpl.applyFlowArgs fills it from a
 * PurchaseCommand. FinishCodeReceiverImpl passes the ids, together with the order and product ids,
 * to IconCache.purchaseResult.
 */
package payment.flow;

import billing.model.ProductFormat;
import com.bumptech.glide.c_2;
import util.KotlinIntrinsics;

public final class FinishingPurchaseState extends PurchaseState {
    public final PurchaseFlowArgs flowArgs;
    public final String invoiceId;
    /**
     * The command that produced this state; toString labels it finishReason.
     */
    public final c_2 paymentState;
    public final String purchaseId;

    public FinishingPurchaseState(String invoiceId, String purchaseId, c_2 paymentState, PurchaseFlowArgs purchaseFlowArgs) {
        // The two ids are required because hashCode reads invoiceId.hashCode() directly.
        KotlinIntrinsics.checkNotNullParameter("invoiceId", invoiceId);
        KotlinIntrinsics.checkNotNullParameter("purchaseId", purchaseId);
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.paymentState = paymentState;
        this.flowArgs = purchaseFlowArgs;
    }

    @Override
    public final PurchaseFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FinishingPurchaseState) {
                FinishingPurchaseState finishingPurchaseState = (FinishingPurchaseState) obj;
                if (!KotlinIntrinsics.areEqual(this.invoiceId, finishingPurchaseState.invoiceId) || !KotlinIntrinsics.areEqual(this.purchaseId, finishingPurchaseState.purchaseId) || !KotlinIntrinsics.areEqual(this.paymentState, finishingPurchaseState.paymentState) || !KotlinIntrinsics.areEqual(this.flowArgs, finishingPurchaseState.flowArgs)) {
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
        // invoiceId's hash times 31 is combined with purchaseId through ProductFormat.hashString.
        // paymentState's hash is added, and that sum times 31 is added to flowArgs' hash.
        int hash = ProductFormat.hashString(this.purchaseId, this.invoiceId.hashCode() * 31, 31);
        return this.flowArgs.hashCode() + ((this.paymentState.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "Finishing(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", finishReason=" + this.paymentState + ", flowArgs=" + this.flowArgs + ")";
    }
}
