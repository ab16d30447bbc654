/*
 * Holds a failed purchase flow: the invoice and purchase ids known at failure, an optional error
 * code and the flow's arguments. StateManagerImpl.handleError creates it. FinishCodeReceiverImpl
 * copies every field into the PurchaseParams of a failure effect.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class FailedPurchaseState extends PurchaseState {
    public final Integer errorCode;
    public final PurchaseFlowArgs flowArgs;
    public final String invoiceId;
    public final String purchaseId;

    public FailedPurchaseState(String invoiceId, String purchaseId, Integer errorCode, PurchaseFlowArgs purchaseFlowArgs) {
        // Only flowArgs is checked. The ids come from the error's ErrorInfo and are null when the
        // error has none.
        KotlinIntrinsics.checkNotNullParameter("flowArgs", purchaseFlowArgs);
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.errorCode = errorCode;
        this.flowArgs = purchaseFlowArgs;
    }

    @Override
    public final PurchaseFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedPurchaseState) {
                FailedPurchaseState failedPurchaseState = (FailedPurchaseState) obj;
                if (!KotlinIntrinsics.areEqual(this.invoiceId, failedPurchaseState.invoiceId) || !KotlinIntrinsics.areEqual(this.purchaseId, failedPurchaseState.purchaseId) || !KotlinIntrinsics.areEqual(this.errorCode, failedPurchaseState.errorCode) || !KotlinIntrinsics.areEqual(this.flowArgs, failedPurchaseState.flowArgs)) {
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
        String invoiceId = this.invoiceId;
        int hashCode = invoiceId == null ? 0 : invoiceId.hashCode();
        String purchaseId = this.purchaseId;
        Integer errorCode = this.errorCode;
        // Same fold as the other failed states, with nulls counting as 0. With both ids null and
        // errorCode 7 the value is (0 * 31 + 7) * 31 = 217 before flowArgs' hash is added.
        int hashCode2 = ((((purchaseId == null ? 0 : purchaseId.hashCode()) + (hashCode * 31)) * 31) + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        return this.flowArgs.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "Failed(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", errorCode=" + this.errorCode + ", flowArgs=" + this.flowArgs + ")";
    }
}
