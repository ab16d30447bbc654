/*
 * A node of the navigation graph: a fixed id and a parent graph that stays null until set.
 */
package navigation

/** navigation's NavDestination: its id and the graph it belongs to. */
open class Destination(val id: Int) {
    var parent: DestinationGraph? = null
}
