package app.selection

import app.model.PaymentWayType
import app.router.Navigator
import app.torlanor.InvoiceWayHandler
import app.torlanor.PaymentWaySelector
import appconfig.AppConfig
import dispatchers.CoroutineDispatchers
import invoices.InvoiceHolder
import log.LoggerFactory

/** The mobile (phone bill) way: offered when the invoice lists it; paying by it opens the phone number input. */
class SelectionViewModel(
    invoiceHolder: InvoiceHolder,
    router: Navigator,
    appConfig: AppConfig?,
    paymentWaySelector: PaymentWaySelector,
    dispatchers: CoroutineDispatchers,
    loggerFactory: LoggerFactory,
) : InvoiceWayHandler(invoiceHolder, PaymentWayType.MOBILE, { router.pushMobileInputScreen() })
