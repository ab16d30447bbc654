/*
 * Implemented by nodes that BaseObserver refreshes when their observed reads change.
 */
package node

/** A node whose observed reads changed. */
interface Refreshable {
    fun refresh()
}
