/*
 * Runs the callback, discards whatever it returns, and always answers true.
 */
package text

/** Kind 1: a semantics action that runs the callback and reports it handled. */
class CallbackLambda(private val callback: () -> Any?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        callback()
        return true
    }
}
