/*
 * Base of the purchase flow's states; each state carries the arguments its purchase started with.
 */
package payment.flow;

import com.bumptech.glide.c_2;

/**
 * The flow of a product purchase: Started, InvoiceCreated, Finishing or Failed.
 */
public abstract class PurchaseState extends c_2 {
    public abstract PurchaseFlowArgs getFlowArgs();
}
