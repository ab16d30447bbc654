package app.products

import androidx.lifecycle.ViewModel

/** The view model of the sheet's product screen: made by the view-model factory's default id with its nine dependencies. */
class ProductsViewModel(
    val paymentConfig: Any?,
    val configHolder: Any?,
    val navigator: Any?,
    val invoiceHolder: Any?,
    val logger: Any?,
    val paymentStatus: Any?,
    val paymentWaySelector: Any?,
    val loyaltyStateHolder: Any?,
    val storageHolder: Any?,
) : ViewModel()
