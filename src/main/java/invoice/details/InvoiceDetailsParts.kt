/*
 * Small extensions that give invoice-screen code the names it reads: a fetch-done log line, a
 * debug-report shortcut, the flow state and the enabled-ways flow. state casts to
 * StateManagerImpl, so any other StateManager throws ClassCastException.
 */
package invoice.details

import app.torlanor.TorlaNorWidgetHandler
import kotlinx.coroutines.flow.StateFlow
import logging.ErrorReporter
import payment.flow.StateManager
import payment.flow.StateManagerImpl
import ways.WayItem

/** The log line written when the invoice's fetch finished. */
internal object Done : () -> String {
    /**
     * A single object, so logging this line creates no new lambda.
     */
    override fun invoke() = "loadInvoice() done"
}

/** Writes the message as a debug line. */
internal fun ErrorReporter.report(message: () -> String) = d(null, message)

/** The flow's current state (StateManagerImpl keeps it). */
internal val StateManager.state: Any?
    get() = (this as StateManagerImpl).state

/** The ways shown, under the name the invoice screen reads them by. */
internal val TorlaNorWidgetHandler.enabledWays: StateFlow<List<WayItem>>
    get() = enabledWaysFlow
