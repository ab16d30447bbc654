package logging

/** The payment sheet's log of one component; messages are built only when written. */
interface ErrorReporter {
    fun d(throwable: Throwable?, message: () -> String)

    fun e(throwable: Throwable?, message: () -> String)

    /** An error whose message is one of the sheet's log texts (ActionFunction.describe). */
    fun e(throwable: Throwable?, message: app.dispatch.ActionFunction) = e(throwable) { message().toString() }

    /** An error report: written as an error. */
    fun report(throwable: Throwable?, message: () -> String) = e(throwable, message)
}
