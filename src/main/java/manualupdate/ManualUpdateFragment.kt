package manualupdate

import androidx.fragment.app.Fragment

/** The sheet's manual update screen. Not in this app's tree: only its class is named (the root fragment's factory, the router). */
class ManualUpdateFragment : Fragment()
