/*
 * Two field-less payment states, shared as the constants FIRST and SECOND.
 */
package app.webview;

public final class WebPaymentSimpleState extends com.bumptech.glide.d_2 {
    public static final WebPaymentSimpleState FIRST = new WebPaymentSimpleState();
    public static final WebPaymentSimpleState SECOND = new WebPaymentSimpleState();
}
