/*
 * Handles the saved-card payment way. handle looks at the current card list and opens the cards
 * screen when no card is selected; otherwise it selects a card payment and opens web payment.
 * Passing CARD to InvoiceWayHandler ties this handler to that way.
 */
package app.products

import app.model.PaymentWayType
import app.payment.CardPayment
import app.payment.selector.PaymentMethodSelector
import app.router.Navigator
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import app.welritec.loyalty.LoyaltyStatusMapper
import app.websheet.SheetState
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.first
import loyalty.LoyaltyStateHolder
import tracking.Analytics
import wallet.CardsHolder
import walletimpl.CardsHolderImpl

/**
 * The saved-cards way as the graph makes it (the view-model factory's default id): offered when the invoice lists it.
 * With no card picked it opens the cards screen; with one, the payment by that card goes on on the payment page.
 */
class ProductsViewModel(
    invoiceHolder: InvoiceHolder,
    private val methodSelector: PaymentMethodSelector,
    private val router: Navigator,
    analytics: Analytics?,
    dispatchers: CoroutineDispatchers?,
    loyaltyStatusMapper: LoyaltyStatusMapper?,
    paymentWaySelector: PaymentWaySelector,
    loyaltyStateHolder: LoyaltyStateHolder?,
    private val cardsHolder: CardsHolder,
) : InvoiceWayHandler(invoiceHolder, PaymentWayType.CARD, {}) {

    override suspend fun handle() {
        // first() takes the list's current value once, suspending until a value is emitted. If
        // several cards are marked selected, the first one wins.
        val card = (cardsHolder as CardsHolderImpl).cards.first().firstOrNull { it.selected }
        if (card == null) {
            router.pushCardsScreen()
        } else {
            // The card payment is selected before the web payment sheet is shown.
            methodSelector.selectMethod(CardPayment(card.id))
            router.showWebPayment(SheetState(cardSaved = false, backEnabled = true, message = null, closeOnBack = false))
        }
    }
}
