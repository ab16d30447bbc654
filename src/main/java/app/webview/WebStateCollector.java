package app.webview;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.screens.ViewStateRenderer;

/**
 * Coroutine body run with the payment fragment that wires the view model's state to the screen.
 * Each call to invoke builds a fresh copy through create and runs invokeSuspend, which does not
 * suspend and returns Unit straight away. The state flow is exposed read-only and paired with a
 * ViewStateRenderer bound to the fragment, and the result is passed to pd.l_2.f1 together with
 * m7.g_2.T of the fragment.
 */
public final class WebStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebPaymentFragment fragment;

    public WebStateCollector(WebPaymentFragment webPaymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = webPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation; the first is not used by create.
        return ((WebStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // pd.l_2.Z1 is given the incoming result before any work, as in every other resumed
        // coroutine step.
        pd.l_2.Z1(obj);
        WebPaymentFragment webPaymentFragment = this.fragment;
        MutableStateFlow state = webPaymentFragment.getViewModel().state;
        // asStateFlow gives a read-only view, so nothing downstream can write to the view model's
        // state.
        pd.l_2.f1(pd.l_2.q1(FlowKt.asStateFlow(state), new ViewStateRenderer(4, webPaymentFragment)), m7.g_2.T(webPaymentFragment));
        return kotlin.Unit.INSTANCE;
    }
}
