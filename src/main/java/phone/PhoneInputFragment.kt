package phone

import androidx.fragment.app.Fragment

/** The sheet's phone number input screen (mobile payment). Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class PhoneInputFragment : Fragment()
