package confirmation

import androidx.fragment.app.Fragment

/** The sheet's payment confirmation screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class ConfirmationFragment : Fragment()
