package sms

import androidx.fragment.app.Fragment

/** The sheet's SMS code screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class SmsCodeFragment : Fragment()
