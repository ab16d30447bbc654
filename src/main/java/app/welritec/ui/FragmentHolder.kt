package app.welritec.ui

import androidx.fragment.app.Fragment

/** What the sheet's registry holds for the router: the attached root fragment. */
open class FragmentHolder(@JvmField val fragment: Fragment)
