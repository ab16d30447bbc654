package flags

import androidx.lifecycle.ViewModel

/** The view model of the sheet's feature flags (a key of the graph's view-model map). */
abstract class FlagSource : ViewModel()
