package loyalty

import androidx.lifecycle.ViewModel

/** The view model of the sheet's loyalty-points payment (a key of the graph's view-model map). */
abstract class LoyaltyParams : ViewModel()
