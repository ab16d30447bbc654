package loyalty

import androidx.lifecycle.ViewModel

/** The view model of the sheet's loyalty-points payment (a key of the graph's view-model map). */
open class LoyaltyParams(
    val invoiceHolder: Any?,
    val paymentConfig: Any?,
    val navigator: Any?,
    val payWidgetHandler: Any?,
    val paymentDataHolder: Any?,
    val paymentErrorHandler: Any?,
    val analytics: Any?,
    val loadInvoiceDetailsInteractor: Any?,
    val deeplinkResolver: Any?,
) : ViewModel()
