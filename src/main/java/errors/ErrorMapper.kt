/*
 * Maps failures to the error screen's button state and description.
 */
package errors

import app.payment.ErrorDescription
import app.ui.animation.ActionHidden
import app.ui.animation.ActionState
import res.Strings

/** Turns a failure into what the error screen shows: its action button and its text. */
object ErrorMapper {
    /**
     * The button is hidden for every error, null included.
     */
    @JvmStatic
    fun toActionState(error: Throwable?): ActionState = ActionHidden

    /**
     * Combines the caller's message, the fixed form-error text, and the error's own message, which
     * is null when error is null.
     */
    @JvmStatic
    fun toErrorState(message: String?, error: Throwable?): ErrorDescription =
        ErrorDescription(message, Strings.formErrorMessage, error?.message)
}
