package errors

import app.payment.ErrorDescription
import app.ui.animation.ActionState

/** The error screen's content for a failure (ErrorMapper) under the names the invoice screen uses. */
object ErrorReporter {
    /** The error screen's button. */
    @JvmStatic
    fun describe(error: Throwable?): ActionState = ErrorMapper.toActionState(error)

    /** The error screen's text: [title], or else the form error message, with the cause's message. */
    @JvmStatic
    fun message(title: String?, error: Throwable?): ErrorDescription = ErrorMapper.toErrorState(title, error)
}
