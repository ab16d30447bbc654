/*
 * Payment state for a page that is still loading, with an optional message for the user. Equality
 * and hashing use only that message, so two loading states with the same text compare equal and a
 * view state holding either one does not count as changed.
 */
package app.webview;

import billing.model.ProductFormat;

public final class WebPaymentLoadingState extends com.bumptech.glide.d_2 {
    public final String userMessage;

    public WebPaymentLoadingState(String str) {
        this.userMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPaymentLoadingState)) {
            return false;
        }
        WebPaymentLoadingState webPaymentLoadingState = (WebPaymentLoadingState) obj;
        return pd.l_2.G(this.userMessage, webPaymentLoadingState.userMessage);
    }

    public final int hashCode() {
        String str = this.userMessage;
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return ProductFormat.appendString(new StringBuilder("Loading(userMessage="), this.userMessage, ')');
    }
}
