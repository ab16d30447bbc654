package app.router;

import app.payment.PaymentParameters;
import app.ui.animation.ActionState;

/**
 * The payment sheet's router (implemented by InternalRouter). Minimal version: the members the
 * error/result screen and its handler call.
 */
public interface Navigator {
    void showErrorScreen(PaymentParameters params);

    void showMainScreen();

    void closeScreen();

    /** The loading screen (a retry starts the flow again). */
    void pushFirstScreen();

    void pushInvoiceDetailsScreen(ActionState actionButtonStyle);

    void pushCardsScreen();
}
