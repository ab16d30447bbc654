package ui.payment

import androidx.fragment.app.Fragment

/** The sheet's payment screen (how a payment ended). Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class PaymentFragment : Fragment()
