/*
 * Implemented by nodes that BaseObserver releases when they are reset.
 */
package node

/** A node that lets go of what it holds when reset. */
interface Releasable {
    fun release()
}
