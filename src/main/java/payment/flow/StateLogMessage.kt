/*
 * Builds a log line lazily, so the text is made only when the logger invokes it. Kinds other than
 * 0 and 2, such as 1, give just "state <state>".
 */
package payment.flow

/**
 * Log lines about a flow state (kind 0: an error came while no flow was running, 2: an invoice came for a state that
 * takes none).
 */
class StateLogMessage(private val state: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "handleError: no payment flow is running (state $state)"
        2 -> "createPurchase: an invoice came while the flow is $state, which takes none"
        else -> "state $state"
    }
}
