/*
 * Hands out an object owned by the tracker for a fixed id.
 */
package providers

import javax.inject.Provider
import tracking.EventTracker

/** The host tracker's objects by id: 2 is the sheet's logger factory. */
class TrackerProviderFactory(private val tracker: EventTracker, private val id: Int) : Provider<Any?> {
    /**
     * Ids other than 2 throw AssertionError with the id.
     */
    override fun get(): Any? = when (id) {
        2 -> tracker.getLoggerFactory()
        else -> throw AssertionError(id)
    }
}
