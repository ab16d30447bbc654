package invoice.screen

import androidx.lifecycle.ViewModel

/** The view model of the sheet's invoice screen parameters (a key of the graph's view-model map). */
abstract class InvoiceScreenParams : ViewModel()
