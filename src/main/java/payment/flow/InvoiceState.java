/*
 * Base of the invoice-flow states, each exposing its InvoiceFlowArgs.
 */
package payment.flow;

import com.bumptech.glide.c_2;

public abstract class InvoiceState extends c_2 {
    public abstract InvoiceFlowArgs getFlowArgs();
}
