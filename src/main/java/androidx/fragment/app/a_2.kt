package androidx.fragment.app

/** fragment's BackStackRecord under its R8 name: the FragmentTransaction the router fills. */
typealias a_2 = FragmentTransaction
