/*
 * A Destination that also holds a start destination, null until one is set.
 */
package navigation

/** navigation's NavGraph: a destination holding others, with its start destination. */
open class DestinationGraph(id: Int) : Destination(id) {
    var startDestination: Destination? = null
}
