package subscription

import androidx.fragment.app.Fragment

/** The sheet's subscription screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class SubscriptionFragment : Fragment()
