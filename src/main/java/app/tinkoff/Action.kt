package app.tinkoff

/** The progress and outcome of a Tinkoff Pay payment. */
sealed class Action {
    /** The payment request was sent. */
    object ProgressStarted : Action()

    /** The bank app was opened with the payment's link. */
    object DeeplinkOpened : Action()

    /** The payment could not be started. */
    class ErrorResult(val error: Throwable) : Action()
}
