/*
 * Collects values from two flows for the payment fragment, choosing its action by mode. Mode 0
 * ignores the value and dismisses the fragment; any other mode treats the value as a URL string,
 * logs it as a deeplink message, then loads it into the fragment's WebView. Both paths return Unit
 * at once without suspending.
 */
package app.webview;

import deeplink.DeeplinkMessage;
import util.SheetHelpers;

public final class WebEventHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final WebPaymentFragment fragment;

    public WebEventHandler(WebPaymentFragment webPaymentFragment, int mode) {
        this.mode = mode;
        this.fragment = webPaymentFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WebPaymentFragment webPaymentFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // BottomSheetDialogFragment.dismiss: hides the sheet with its animation when the
                // dialog allows it, else dismisses at once.
                webPaymentFragment.dismiss();
                return unit;
            default:
                // The cast means this mode must only be attached to a flow of Strings; any other
                // value throws ClassCastException.
                String str = (String) obj;
                // Logging comes before loading, so the URL is recorded even if the load fails.
                SheetHelpers.log(webPaymentFragment.logger, new DeeplinkMessage(str, 9));
                webPaymentFragment.getBinding().content.webView.loadUrl(str);
                return unit;
        }
    }
}
