/*
 * Writes each TrackedEvent's name to the debug log under a fixed tag.
 */
package analytics

import android.util.Log

/** The web payment screen's event tracker: its events go to the log. */
open class EventTrackerImpl : EventTracker {
    fun track(event: TrackedEvent) {
        Log.d(TAG, event.name)
    }

    private companion object {
        const val TAG = "WelritecAnalytics"
    }
}
