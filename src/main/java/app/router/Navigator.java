/*
 * Declares every screen change the payment sheet's screens and handlers may ask for. They depend
 * on this interface rather than on the router that carries the changes out.
 */
package app.router;

import app.payment.PaymentParameters;
import app.ui.animation.ActionState;
import app.websheet.SheetState;
import confirmation.MobileConfirmationStartParams;

/**
 * The payment sheet's router (implemented by InternalRouter): the screens the sheet's screens and
 * handlers open, going back, and closing the sheet.
 */
public interface Navigator {
    /**
     * params gives the error screen the payment's parameters.
     */
    void showErrorScreen(PaymentParameters params);

    void showMainScreen();

    /**
     * Closes the sheet itself, unlike back, which returns one screen.
     */
    void closeScreen();

    /** The loading screen (a retry starts the flow again). */
    void pushFirstScreen();

    /**
     * The ActionState passed here, such as DefaultButtonText, decides the details screen's button.
     */
    void pushInvoiceDetailsScreen(ActionState actionButtonStyle);

    void pushCardsScreen();

    /** Back to the previous screen of the sheet. */
    void back();

    /** Shows the web payment sheet with these start parameters. */
    void showWebPayment(SheetState params);

    /** The mobile way's phone number input. */
    void pushMobileInputScreen();

    /** The mobile way's SMS code confirmation for the number the code went to. */
    void pushMobileConfirmationScreen(MobileConfirmationStartParams params);
}
