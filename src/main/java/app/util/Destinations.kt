/*
 * Pushes a destination by appending it, so the list's last element is the top.
 */
package app.util

import app.navigation.Destination

/** Puts the screen on top of the router's back stack. */
fun addDestination(screens: MutableList<Destination>, destination: Destination) {
    screens.add(destination)
}
