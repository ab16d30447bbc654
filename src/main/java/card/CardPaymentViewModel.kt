/*
 * Registers the new-card way with the invoice-way base and gives it an action that shows the web
 * payment page through the router.
 */
package card

import app.model.PaymentWayType
import app.router.Navigator
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import app.websheet.SheetState
import appconfig.AppConfig
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import tracking.Analytics

/** The new-card way: offered when the invoice lists it; the card is entered on the payment page (web payment). */
class CardPaymentViewModel(
    invoiceHolder: InvoiceHolder,
    router: Navigator,
    appConfig: AppConfig?,
    paymentWaySelector: PaymentWaySelector,
    dispatchers: CoroutineDispatchers,
    analytics: Analytics,
) : InvoiceWayHandler(invoiceHolder, PaymentWayType.NEW_CARD, {
    /**
     * A fresh SheetState is built each time the action runs, so every opening starts from the same
     * settings.
     */
    router.showWebPayment(SheetState(cardSaved = false, backEnabled = true, message = null, closeOnBack = false))
})
