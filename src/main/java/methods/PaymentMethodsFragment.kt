package methods

import androidx.fragment.app.Fragment

/** The sheet's payment methods screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class PaymentMethodsFragment : Fragment()
