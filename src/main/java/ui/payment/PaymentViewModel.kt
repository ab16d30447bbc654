package ui.payment

import androidx.lifecycle.ViewModel

/** The view model of the sheet's payment screen (a key of the graph's view-model map). */
abstract class PaymentViewModel : ViewModel()
