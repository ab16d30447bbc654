/*
 * Holds the failed step of an application flow: the invoice and purchase ids known at failure, an
 * optional error code and the flow's arguments. StateManagerImpl.handleError builds it from an
 * error, and FinishCodeReceiverImpl turns it into a failure effect. Equality and hashing cover all
 * four fields.
 */
package payment.flow;

import util.KotlinIntrinsics;

public final class ApplicationFailed extends ApplicationState {
    public final Integer errorCode;
    public final ApplicationFlowArgs flowArgs;
    public final String invoiceId;
    public final String purchaseId;

    public ApplicationFailed(String invoiceId, String purchaseId, Integer errorCode, ApplicationFlowArgs applicationFlowArgs) {
        // Only flowArgs is checked. The ids and errorCode may be null, for example when the error
        // carried no ErrorInfo.
        KotlinIntrinsics.checkNotNullParameter("flowArgs", applicationFlowArgs);
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.errorCode = errorCode;
        this.flowArgs = applicationFlowArgs;
    }

    @Override
    public final ApplicationFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationFailed) {
                ApplicationFailed applicationFailed = (ApplicationFailed) obj;
                if (!KotlinIntrinsics.areEqual(this.invoiceId, applicationFailed.invoiceId) || !KotlinIntrinsics.areEqual(this.purchaseId, applicationFailed.purchaseId) || !KotlinIntrinsics.areEqual(this.errorCode, applicationFailed.errorCode) || !KotlinIntrinsics.areEqual(this.flowArgs, applicationFailed.flowArgs)) {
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
        // Nulls hash as 0 and each field is folded in with the factor 31. For example, null ids
        // with errorCode 5 give ((0 + 0) * 31 + 5) * 31 = 155, and the flowArgs hash is then
        // added.
        int hashCode2 = ((((purchaseId == null ? 0 : purchaseId.hashCode()) + (hashCode * 31)) * 31) + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        return this.flowArgs.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "Failed(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", errorCode=" + this.errorCode + ", flowArgs=" + this.flowArgs + ")";
    }
}
