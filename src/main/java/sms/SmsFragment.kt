package sms

import androidx.fragment.app.Fragment
import payment.flow.FinishCodeReceiver

/** The SMS code screen: its environment carries the flow's finish-code receiver and the router. */
abstract class SmsFragment : Fragment() {
    abstract fun environment(): Environment

    /** What the screen closes through. */
    class Environment(val finishCodeReceiver: FinishCodeReceiver, val router: Any)
}
