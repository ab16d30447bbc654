/*
 * Immutable view state for the web payment screen: the current payment state paired with an
 * optional action link. The payment state must not be null and the constructor checks it; the link
 * may be null. Updates go through withState, which swaps the state and keeps the link. equals and
 * hashCode cover both fields, so an update that changes nothing yields an equal value.
 */
package app.webview;

import billing.model.ProductFormat;

public final class WebPaymentViewState {
    public final com.bumptech.glide.d_2 webPaymentState;
    public final String actionLink;

    public WebPaymentViewState(com.bumptech.glide.d_2 d_2Var, String str) {
        pd.l_2.d0("webPaymentState", d_2Var);
        this.webPaymentState = d_2Var;
        this.actionLink = str;
    }

    // Copy of the given view state with a new payment state and the same action link.
    public static WebPaymentViewState withState(WebPaymentViewState viewState, com.bumptech.glide.d_2 state) {
        String actionLink = viewState.actionLink;
        // Building a new object instead of changing this one keeps earlier view states unchanged
        // for anyone still holding them.
        return new WebPaymentViewState(state, actionLink);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPaymentViewState)) {
            return false;
        }
        WebPaymentViewState webPaymentViewState = (WebPaymentViewState) obj;
        return pd.l_2.G(this.webPaymentState, webPaymentViewState.webPaymentState) && pd.l_2.G(this.actionLink, webPaymentViewState.actionLink);
    }

    public final int hashCode() {
        // Combines the two fields as 31 × state hash + link hash; for example, a state hash of 2
        // and a null link give 62.
        int hashCode = this.webPaymentState.hashCode() * 31;
        String str = this.actionLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WebPaymentViewState(webPaymentState=");
        sb2.append(this.webPaymentState);
        sb2.append(", actionLink=");
        return ProductFormat.appendString(sb2, this.actionLink, ')');
    }
}
