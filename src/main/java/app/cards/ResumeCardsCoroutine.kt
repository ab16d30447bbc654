/*
 * Decides where the cards flow goes after resuming. It takes the first invoice emitted and opens
 * the add-card screen only when adding cards is enabled and the invoice has no cards; otherwise it
 * shows a sheet through the router.
 */
package app.cards

import android.os.Bundle
import app.dispatch.ActionFunction
import app.model.Invoice
import app.router.InternalRouter
import app.router.ScreenTransaction
import app.torlanor.hasCards
import app.navigation.Destination
import app.navigation.execute
import app.navigation.screens
import app.navigation.showSheet
import app.router.ErrorScreen
import app.util.addDestination
import app.websheet.SheetState
import common.logDebug
import kotlinx.coroutines.flow.first

suspend fun PaymentViewModel.resumeCardsCoroutine() {
    val invoice = invoiceHolder.createInvoiceFlow().first() as Invoice
    if (config.isAddCardEnabled() && !invoice.hasCards) {
        val previousScreen = ErrorScreen.CARDS
        val appRouter = router as InternalRouter
        appRouter.logger.logDebug(ActionFunction(20, appRouter))
        // ADD_CARD must be added to the router's screens before the transaction is executed, so
        // the transaction sees it.
        addDestination(appRouter.screens, Destination.ADD_CARD)
        val bundle = Bundle()
        // Passes CARDS under "previous_screen" so the add-card screen receives the screen it was
        // opened from.
        bundle.putParcelable("previous_screen", previousScreen)
        appRouter.execute(ScreenTransaction(appRouter, bundle, 1))
    } else {
        (router as InternalRouter).showSheet(SheetState(false, false, null, false))
    }
}
