package j6

/** Navigation's destination helpers. */
object e_2 {
    /** NavDestination.createRoute: the deep-link form that a route's id is the hash of. */
    @JvmStatic
    fun m(route: String?): String = if (route != null) "android-app://androidx.navigation/$route" else ""
}
