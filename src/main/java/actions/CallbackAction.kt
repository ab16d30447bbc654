/*
 * Wraps a callback as a click action; each invoke runs the stored callback once.
 */
package actions

/** A click action that runs the callback it was made with ([kind] 10: a message's retry). */
class CallbackAction(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
