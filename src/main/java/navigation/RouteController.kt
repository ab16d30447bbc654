/*
 * Holds a graph, a back stack and a lifecycle owner; no method here navigates.
 */
package navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** navigation's NavController: its graph, back stack and the lifecycle it follows. */
open class RouteController {
    var graph: DestinationGraph? = null

    val backQueue: BackQueue = BackQueue()

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * An observer whose callbacks all keep DefaultLifecycleObserver's empty defaults.
     */
    val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {}

    /** The back stack, last entry on top. */
    class BackQueue : ArrayList<BackStackItem>() {
        /**
         * Returns null for an empty stack, where last() would throw.
         */
        fun lastEntry(): BackStackItem? = lastOrNull()
    }
}
