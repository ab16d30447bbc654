package app.cards

import android.os.Bundle
import app.invoice.InvoiceHolderImpl
import app.navigation.Destination
import app.navigation.NavigationAction
import app.navigation.RouterImpl
import app.router.ScreenName
import app.torlanor.InvoiceInfo
import app.sheet.SheetState
import app.util.addDestination
import kotlinx.coroutines.flow.first

suspend fun PaymentViewModel.resumeCardsCoroutine() {
    // Suspends until the first invoice is emitted and uses only that value.
    val invoice = (invoiceHolder as InvoiceHolderImpl).observeInvoice().first() as InvoiceInfo
    // With adding cards enabled and no saved cards, goes straight to the add-card screen, passing
    // CARDS as the previous screen. Otherwise it shows the sheet.
    if (paymentConfig.isAddCardEnabled() && !invoice.hasCards) {
        val previousScreen = ScreenName.CARDS
        val appRouter = router as RouterImpl
        addDestination(appRouter.screens, Destination.ADD_CARD)
        val bundle = Bundle()
        bundle.putParcelable("previous_screen", previousScreen)
        appRouter.execute(NavigationAction(appRouter, bundle, 1))
    } else {
        (router as RouterImpl).showSheet(SheetState(false, false, null, false))
    }
}
