/*
 * Handles a click on the payment screen, choosing its action by the kind fixed at construction.
 * Kind 0 closes through the view model's close handler. Every other kind selects web payment,
 * resets the config, sends an analytics event and launches a ResumeCardsCoroutine in the view
 * model's scope.
 */
package app.cards;

import android.view.View;

import app.torlanor.PaymentWay;
import common.KotlinIntrinsics;
import coroutines.CoroutineLauncher;
import invoice.AnalyticsSender;
import analytics.Analytics;
import invoice.ScreenFlag;
import util.SheetHelpers;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; any other value, negative ones included, takes the web payment
     * path.
     */
    public final int kind;
    public final PaymentFragment owner;

    public CardClickListener(PaymentFragment paymentFragment, int kind) {
        this.kind = kind;
        this.owner = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PaymentFragment this$0 = owner;
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter("this$0", this$0);
                // Kind 0 passes the view model's close handler to KotlinIntrinsics.close and
                // returns without touching any other view model state.
                KotlinIntrinsics.close(this$0.viewModel().closeHandler);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter("this$0", this$0);
                PaymentViewModel viewState = this$0.viewModel();
                // Selection, config reset and the analytics event all run before the launch call
                // below, so WEBPAY is already selected when the coroutine is started.
                viewState.paymentWaySelector.select(PaymentWay.WEBPAY);
                viewState.config.reset();
                Analytics analytics = viewState.analytics;
                KotlinIntrinsics.checkNotNullParameter("<this>", analytics);
                ((AnalyticsSender) analytics).sendEvent(ScreenFlag.WEBPAY_SELECTED);
                CoroutineLauncher.launch(SheetHelpers.viewModelScope(viewState), null, 0, new ResumeCardsCoroutine(viewState, null), 3);
                return;
        }
    }
}
