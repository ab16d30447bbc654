/*
 * Holds an application flow after its invoice exists, with the invoice and purchase ids and the
 * flow's arguments. FinishCodeReceiverImpl maps a finish code against it through
 * IconCache.applicationResult and passes both ids. Equality covers all three fields.
 */
package payment.flow;

import billing.model.ProductFormat;
import util.KotlinIntrinsics;

public final class ApplicationInvoiceCreated extends ApplicationState {
    public final ApplicationFlowArgs flowArgs;
    public final String invoiceId;
    public final String purchaseId;

    public ApplicationInvoiceCreated(String invoiceId, String purchaseId, ApplicationFlowArgs applicationFlowArgs) {
        // Only flowArgs is checked, yet hashCode calls invoiceId.hashCode(), so invoiceId must
        // also be non-null whenever the state is hashed.
        KotlinIntrinsics.checkNotNullParameter("flowArgs", applicationFlowArgs);
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.flowArgs = applicationFlowArgs;
    }

    @Override
    public final ApplicationFlowArgs getFlowArgs() {
        return this.flowArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationInvoiceCreated) {
                ApplicationInvoiceCreated applicationInvoiceCreated = (ApplicationInvoiceCreated) obj;
                if (!KotlinIntrinsics.areEqual(this.invoiceId, applicationInvoiceCreated.invoiceId) || !KotlinIntrinsics.areEqual(this.purchaseId, applicationInvoiceCreated.purchaseId) || !KotlinIntrinsics.areEqual(this.flowArgs, applicationInvoiceCreated.flowArgs)) {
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
        // invoiceId's hash times 31 is combined with purchaseId through ProductFormat.hashString,
        // and flowArgs' hash is then added.
        return this.flowArgs.hashCode() + ProductFormat.hashString(this.purchaseId, this.invoiceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "InvoiceCreated(invoiceId=" + this.invoiceId + ", purchaseId=" + this.purchaseId + ", flowArgs=" + this.flowArgs + ")";
    }
}
