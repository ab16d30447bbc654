package success

import androidx.fragment.app.Fragment

/** The sheet's payment success screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class SuccessFragment : Fragment()
