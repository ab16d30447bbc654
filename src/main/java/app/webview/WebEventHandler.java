package app.webview;

import android.app.Dialog;
import android.webkit.WebView;

import util.CursorUtil;
import deeplink.DeeplinkMessage;

/**
 * Collector for the fragment's event flows. Mode 0 receives a unit signal and dismisses the
 * dialog. Any other mode receives a URL, logs it, and then loads it into the WebView.
 */
public final class WebEventHandler implements me.j_2 {
    public final int mode;
    public final WebPaymentFragment fragment;

    public WebEventHandler(WebPaymentFragment webPaymentFragment, int mode) {
        this.mode = mode;
        this.fragment = webPaymentFragment;
    }

    @Override
    public final Object c(Object obj, sd.e_2 continuation) {
        od.s_2 unit = od.s_2.a;
        WebPaymentFragment webPaymentFragment = this.fragment;
        switch (this.mode) {
            case 0:
                od.s_2 emitted = (od.s_2) obj;
                Dialog dialog = webPaymentFragment.q0;
                if (dialog instanceof y5.g_2) {
                    y5.g_2 bottomSheetDialog = (y5.g_2) dialog;
                    if (bottomSheetDialog.p == null) {
                        bottomSheetDialog.l();
                    }
                    boolean isEnabled = bottomSheetDialog.p.G;
                }
                webPaymentFragment.S(false, false);
                return unit;
            default:
                String str = (String) obj;
                CursorUtil.log(webPaymentFragment.logger, new DeeplinkMessage(str, 9));
                ((WebView) webPaymentFragment.getBinding().content.webView).loadUrl(str);
                return unit;
        }
    }
}
