/*
 * Payment state with no data, shared as the EMPTY constant.
 */
package app.webview;

public final class WebPaymentEmptyState extends com.bumptech.glide.d_2 {
    public static final WebPaymentEmptyState EMPTY = new WebPaymentEmptyState();
}
