package banks

import androidx.fragment.app.Fragment

/** The sheet's list of banks. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class BanksFragment : Fragment()
