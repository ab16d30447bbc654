package app.welritec.ui

import androidx.fragment.app.Fragment

/** The root fragment's entry in the sheet's registry (the router reads it as a FragmentHolder). */
class BackPressHandler(fragment: Fragment) : FragmentHolder(fragment)
