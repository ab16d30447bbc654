package app.router

import app.payment.PaymentParameters
import app.ui.animation.ActionState

/**
 * The payment sheet's router (implemented by InternalRouter). Minimal version: the members the
 * error/result screen and its handler call.
 */
interface Navigator {
    fun showErrorScreen(params: PaymentParameters)

    fun showMainScreen()

    fun closeScreen()

    /** The loading screen (a retry starts the flow again). */
    fun pushFirstScreen()

    fun pushInvoiceDetailsScreen(actionButtonStyle: ActionState?)

    fun pushCardsScreen()
}
