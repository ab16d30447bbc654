package status

import androidx.lifecycle.ViewModel

/** The view model of the sheet's payment result screen (a key of the graph's view-model map; the screen's model is app.payment.PaymentErrorViewModel). */
abstract class StatusViewModel : ViewModel()
