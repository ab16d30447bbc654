package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkException
import app.payment.ErrorDescription
import app.router.DefaultButtonText
import app.ui.animation.ActionState
import app.ui.animation.LoadingAction
import extensions.RootFragmentHelpers
import kotlinx.coroutines.CoroutineScope
import logging.ErrorReporter
import res.Strings

/** The sheet's screens' helpers: back presses, log lines, the view model's scope and the error screen's content. */
object ScreenHelpers {
    /** Runs [action] on back presses while the screen's view exists. */
    @JvmStatic
    fun collectOnView(fragment: Fragment, action: () -> Any?) = RootFragmentHelpers.onBackPressed(fragment, action)

    /** Writes a debug line; the message is built only when written. */
    @JvmStatic
    fun logDebug(logger: ErrorReporter, message: () -> Any?) = logger.d(null) { message().toString() }

    /** The view model's coroutine scope. */
    @JvmStatic
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The error screen's button for a failure: a network failure may be retried (loading again), others close. */
    @JvmStatic
    fun toActionState(error: Throwable): ActionState = if (error is NetworkException) LoadingAction else DefaultButtonText

    /** The error screen's text for a failure: [title], or else the form error message, with the cause's message. */
    @JvmStatic
    fun errorMessage(title: String?, error: Throwable): ErrorDescription =
        ErrorDescription(title, Strings.formErrorMessage, error.message)
}
