/*
 * A static factory; every call makes a separate result that can be completed on its own.
 */
package deferred

import kotlinx.coroutines.CompletableDeferred

object StateFlowFactory {
    /** A fresh, not yet completed result (the parent job is none). */
    @JvmStatic
    fun create(parent: Any?): PendingResult = PendingResult(CompletableDeferred())
}
