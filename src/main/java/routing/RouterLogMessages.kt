/*
 * Each constant works as a lazy message: invoking it returns its text.
 */
package routing

/** The router's log lines of the root fragment. */
enum class RouterLogMessages(private val text: String) : () -> String {
    START("start: opening the screen of the flow's state");

    override fun invoke(): String = text
}
