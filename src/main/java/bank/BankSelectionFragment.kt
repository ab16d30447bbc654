package bank

import androidx.fragment.app.Fragment

/** The sheet's bank selection screen (SBP). Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class BankSelectionFragment : Fragment()
