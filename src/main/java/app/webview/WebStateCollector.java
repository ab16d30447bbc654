package app.webview;

import je.z;

import me.r1_2;
import me.y0_2;

import app.ui.screens.ViewStateRenderer;

/**
 * Coroutine body that subscribes the fragment to its view model's state flow.
 */
public final class WebStateCollector extends ud.i_2 implements ae.e_2 {
    public final WebPaymentFragment fragment;

    public WebStateCollector(WebPaymentFragment webPaymentFragment, sd.e_2 continuation) {
        super(2, continuation);
        this.fragment = webPaymentFragment;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        // Each call builds a fresh instance for the new arguments and then runs it.
        return ((WebStateCollector) create((z) obj, (sd.e_2) obj2)).invokeSuspend(od.s_2.a);
    }

    @Override
    public final sd.e_2 create(Object obj, sd.e_2 continuation) {
        return new WebStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pd.l_2.Z1(obj);
        ge.i_2[] properties = WebPaymentFragment.$$delegatedProperties;
        WebPaymentFragment webPaymentFragment = this.fragment;
        r1_2 state = webPaymentFragment.getViewModel().state;
        // Every state the flow emits is handed to ViewStateRenderer in mode 4 for this fragment.
        pd.l_2.f1(pd.l_2.q1(new y0_2(state), new ViewStateRenderer(4, webPaymentFragment)), m7.g_2.T(webPaymentFragment));
        return od.s_2.a;
    }
}
