/*
 * Extensions on the router. They keep a list of screens for each router in a weak map, which
 * navigateBack trims before going back, and they add thin wrappers over the router's transaction
 * and web-payment calls.
 */
package app.navigation

import androidx.fragment.app.FragmentTransaction
import app.router.InternalRouter
import app.router.Navigator
import java.util.WeakHashMap

/**
 * Weak keys let a router's list go once the router is no longer reachable. Every access is
 * synchronized because WeakHashMap is not thread-safe.
 */
private val backStacks = WeakHashMap<InternalRouter, MutableList<Destination>>()

/** The screens the router has opened on top of the first one, in order. */
val InternalRouter.screens: MutableList<Destination>
    get() = synchronized(backStacks) { backStacks.getOrPut(this) { mutableListOf() } }

/** Runs the screen transaction on the sheet's fragments. */
fun InternalRouter.execute(action: (FragmentTransaction) -> Unit) = performTransaction(action)

/** Shows the web payment sheet. */
fun InternalRouter.showSheet(state: app.websheet.SheetState) = showWebPayment(state)

/** Leaves the current screen of the sheet for the one under it. */
fun Navigator.navigateBack() {
    (this as? InternalRouter)?.let { router -> synchronized(backStacks) { router.screens.removeLastOrNull() } }
    // Runs for every Navigator; only an InternalRouter also has its list trimped first, and
    // removeLastOrNull does nothing on an empty list.
    back()
}
