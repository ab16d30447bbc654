/*
 * Keeps waiting drag listeners in a public mutable list.
 */
package gestures

/** A compose drag handler's queue of waiting listeners; a cancelled wait takes its listener out. */
open class DragController {
    val queue: MutableList<DragListener> = mutableListOf()
}
