/*
 * Holds the card-saving screen's view model. It starts in a not-loading state and turns an
 * ErrorScreen action, or a null one, into exactly one navigator call. The router and analytics are
 * checked non-null once in the constructor and kept in public fields. SavingClickListener reads
 * those fields directly to log events, update state and open the web payment.
 */
package app.ui.screens;

import analytics.Analytics;

import app.router.ErrorScreen;
import app.router.Navigator;

import base.PaymentViewModel;
import util.KotlinIntrinsics;

public final class CardSavingViewModel extends PaymentViewModel {

    public final Navigator router;

    public final Analytics analytics;

    public CardSavingViewModel(
        Navigator windowRouter,
        Analytics logger
    ) {

        super();

        KotlinIntrinsics
           .checkParameterNotNull(
              "router",
              windowRouter);

        KotlinIntrinsics
           .checkParameterNotNull(
              "analytics",
              logger);

        this.router =
           windowRouter;

        this.analytics =
           logger;
    }

    @Override
    public final Object createInitialState() {
        // The screen starts with isLoading false; SavingClickListener later replaces this state
        // with a loading one before navigating.
        return new CardSavingViewState(false);
    }

    public final void handleAction(ErrorScreen uiAction) {

        Navigator windowRouter =
           this.router;

        // A null action is handled like an unrecognised one and simply goes back.
        if (null == uiAction) {
            (
                windowRouter)
               .back();

            return;
        }
        // Only ordinals 0 and 1 route forward, to the primary and secondary screens; every other
        // constant falls through to back().
        switch (uiAction.ordinal()) {
            case 0: {
                KotlinIntrinsics.routeToPrimaryScreen(
                   windowRouter);

                return;
            }
            case 1: {
                KotlinIntrinsics.routeToSecondaryScreen(
                   windowRouter);

                return;
            }
            default: {
                (
                    windowRouter)
                   .back();

                return;

            }
        }
    }

}
