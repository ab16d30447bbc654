/*
 * Drives the card-saving flow from the fragment side by reaching into the fragment's view model
 * instead of calling a method on it, reading its analytics, state flow and router fields directly.
 * The int given at construction fixes, once and for all, which branch every click of this listener
 * takes. Each click fetches the view model anew through the fragment's lazy holder, so the
 * listener captures nothing about the view model when it is built.
 */
package app.ui.screens;

import android.view.View;

import analytics.Analytics;
import analytics.AnalyticsImpl;
import analytics.CardSavingEvent;

import app.websheet.SheetState;

import app.router.Navigator;

import kotlinx.coroutines.flow.MutableStateFlow;
import util.KotlinIntrinsics;

public final class SavingClickListener implements View.OnClickListener {
    /**
     * Branch selector read on each click: 0 takes the first case, and any other value, negatives
     * included, takes the default case.
     */
    public final int switching;

    /**
     * The fragment is kept rather than its view model, which is resolved through viewModelLazy
     * only when a click happens.
     */
    public final CardSavingFragment owner;

    public SavingClickListener(CardSavingFragment owner, int i) {
        this.switching = i;

        this.owner = owner;
    }

    @Override
    public final void onClick(
       View obj
    ) {
        int aSwitching = this.switching;
        CardSavingFragment aOwner = this.owner;

        // Both variants log the choice, show loading and navigate on; only the flag differs.
        switch (aSwitching) {
            // This branch logs CardSavingEvent(true) and shows the web payment with a SheetState whose first
            // argument is true.
            case 0: {
                KotlinIntrinsics.checkParameterNotNull("this$0", aOwner);

                // Resolved per click through the fragment's lazy holder, so the listener holds no
                // view model reference of its own between clicks.
                CardSavingViewModel viewModel =
                      aOwner.viewModelLazy.getValue();

                Analytics analytics = viewModel.analytics;

                KotlinIntrinsics.checkParameterNotNull("<this>", analytics);

                // The logging call that follows casts the view model's analytics to AnalyticsImpl,
                // so any other Analytics implementation fails that cast with ClassCastException.
                CardSavingEvent variable =
                   new CardSavingEvent(true);

                ((AnalyticsImpl) analytics)
                   .logEvent(
                      variable
                   );

                MutableStateFlow v = viewModel.state;

                // The current state is only checked non-null; the new state does not derive from
                // it and always has isLoading true.
                KotlinIntrinsics
                   .checkParameterNotNull(
                      "$this$reduceState",
                      (CardSavingViewState)
                         v.getValue());

                // State is set to loading before showWebPayment is called, so observers of the
                // flow see loading by the time navigation starts.
                v.setValue(
                   new CardSavingViewState(
                      true));

                // Besides the first argument, the SheetState values false, null and false are
                // identical in both branches.
                SheetState appRouter =
                   new SheetState(
                      true,
                      false,
                      null,
                      false);

                Navigator screenState =
                   viewModel.router;

                (
                    screenState)
                   .showWebPayment(
                      appRouter);

                break;
            }
            // Reached for every switching value other than 0.
            default: {
                KotlinIntrinsics.checkParameterNotNull("this$0", aOwner);

                CardSavingViewModel viewModel =
                      aOwner.viewModelLazy.getValue();

                Analytics analytics = viewModel.analytics;

                KotlinIntrinsics.checkParameterNotNull("<this>", analytics);

                CardSavingEvent variable =
                   new CardSavingEvent(false);

                ((AnalyticsImpl) analytics)
                   .logEvent(
                      variable
                   );

                MutableStateFlow v = viewModel.state;

                KotlinIntrinsics
                   .checkParameterNotNull(
                      "$this$reduceState",
                      (CardSavingViewState)
                         v.getValue());

                v.setValue(
                   new CardSavingViewState(
                      true));

                // Matches case 0 apart from the false first argument; this case needs no break
                // because it is the last one in the switch.
                SheetState appRouter =
                   new SheetState(
                      false,
                      false,
                      null,
                      false);

                Navigator screenState =
                   viewModel.router;

                (
                    screenState)
                   .showWebPayment(
                      appRouter);
            }
        }
    }
}
