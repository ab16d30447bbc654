package app.payment

import androidx.lifecycle.ViewModel

/** The view model of the sheet's payment-method choice (a key of the graph's view-model map). */
abstract class PaymentMethodViewModel : ViewModel()
