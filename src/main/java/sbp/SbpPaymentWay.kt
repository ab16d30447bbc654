/*
 * Registers SBP as an invoice payment way whose action opens the web payment sheet.
 */
package sbp

import app.model.PaymentWayType
import app.router.Navigator
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import app.websheet.SheetState
import appconfig.AppConfig
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import log.LoggerFactory

/** The SBP (fast payments) way: offered when the invoice lists it; it is paid on the payment page (web payment). */
class SbpPaymentWay(
    invoiceHolder: InvoiceHolder,
    router: Navigator,
    appConfig: AppConfig?,
    paymentWaySelector: PaymentWaySelector,
    dispatchers: CoroutineDispatchers,
    loggerFactory: LoggerFactory,
) : InvoiceWayHandler(invoiceHolder, PaymentWayType.SBP, {
    /**
     * The sheet opens with no saved card and no message, with back enabled but without closing on
     * back.
     */
    router.showWebPayment(SheetState(cardSaved = false, backEnabled = true, message = null, closeOnBack = false))
})
