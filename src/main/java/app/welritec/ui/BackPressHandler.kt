package app.welritec.ui

import androidx.fragment.app.Fragment

/** What the sheet's registry holds: the attached root fragment (the router's FragmentHolder). */
class BackPressHandler(@JvmField val fragment: Fragment)
