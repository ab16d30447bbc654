/*
 * Subclasses supply the SmsEnvironment; the layout id goes straight to Fragment.
 */
package sms

import androidx.fragment.app.Fragment

/** The SMS code screen: its environment carries the flow's finish-code receiver and the router. */
abstract class SmsFragment(layoutId: Int) : Fragment(layoutId) {
    abstract fun environment(): SmsEnvironment
}
