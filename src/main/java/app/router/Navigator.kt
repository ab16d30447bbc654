package app.router

import app.ui.animation.ActionState
import app.websheet.SheetState

/**
 * The payment sheet's router (implemented by InternalRouter). Minimal version (owner: core): the
 * members the card saving and web payment screens call.
 */
interface Navigator {
    fun closeScreen()

    /** Back to the previous screen of the sheet. */
    fun back()

    /** Shows the web payment sheet with these start parameters. */
    fun showWebPayment(params: SheetState?)

    fun pushInvoiceDetailsScreen(actionButtonStyle: ActionState?)

    fun pushCardsScreen()
}
