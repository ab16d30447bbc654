/*
 * Bottom sheet that hosts the payment fragment's WebView. Back first walks the WebView's page
 * history, and only when there is no page to return to does it close the sheet and tell the view
 * model to close.
 */
package app.webview;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WebDialog extends BottomSheetDialog {
    public final WebPaymentFragment fragment;

    public WebDialog(WebPaymentFragment webPaymentFragment, Context context, int theme) {
        super(context, theme);
        this.fragment = webPaymentFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        WebPaymentFragment webPaymentFragment = this.fragment;
        if (webPaymentFragment.getBinding().content.webView.canGoBack()) {
            webPaymentFragment.getBinding().content.webView.goBack();
        } else {
            // The dialog's own back handling runs before the view model is told to close.
            super.onBackPressed();
            webPaymentFragment.getViewModel().close();
        }
    }
}
