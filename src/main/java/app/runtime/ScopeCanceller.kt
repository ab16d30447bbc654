/*
 * Ties a coroutine scope's lifetime to the composition, as a remembered RememberObserver.
 */
package app.runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A remembered coroutine scope that is cancelled when it leaves the composition. */
class ScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        coroutineScope.cancel()
    }

    /**
     * Abandoned means it was remembered but never committed. Cancelling here too stops its jobs.
     */
    override fun onAbandoned() {
        coroutineScope.cancel()
    }
}
