package navigation

/** navigation's NavBackStackEntry: the destination it shows. */
open class BackStackItem(val destination: Destination)
