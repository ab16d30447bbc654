/*
 * Carries an invoice flow's single argument, the invoice id, which equality, hashing and toString
 * all use.
 */
package payment.flow;

import billing.model.ProductFormat;
import com.bumptech.glide.e_2;
import util.KotlinIntrinsics;

public final class InvoiceFlowArgs extends e_2 {
    public final String invoiceId;

    public InvoiceFlowArgs(String invoiceId) {
        KotlinIntrinsics.checkNotNullParameter("invoiceId", invoiceId);
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InvoiceFlowArgs) || !KotlinIntrinsics.areEqual(this.invoiceId, ((InvoiceFlowArgs) obj).invoiceId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals invoiceId.hashCode(), so the invoice states that hash flowArgs.invoiceId get the
        // same value as hashing flowArgs itself.
        return this.invoiceId.hashCode();
    }

    @Override
    public final String toString() {
        return ProductFormat.appendString(new StringBuilder("InvoiceFlowArgs(invoiceId="), this.invoiceId, ')');
    }
}
