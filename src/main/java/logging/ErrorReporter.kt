/*
 * A per-component log whose messages are lambdas. Implementers supply d and e, and report writes
 * through e.
 */
package logging

/** The payment sheet's log of one component; messages are built only when written. */
interface ErrorReporter {
    fun d(throwable: Throwable?, message: () -> String)

    fun e(throwable: Throwable?, message: () -> String)

    /** An error report: written as an error. */
    fun report(throwable: Throwable?, message: () -> String) = e(throwable, message)
}
