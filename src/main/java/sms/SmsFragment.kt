package sms

import androidx.fragment.app.s_2

/** The SMS code screen: its environment carries the flow's finish-code receiver and the router. */
abstract class SmsFragment(layoutId: Int) : s_2(layoutId) {
    abstract fun environment(): SmsEnvironment
}
