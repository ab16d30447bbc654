package app.ui.animation

import app.dispatch.ActionFunction

/** Writes an error whose message is one of the sheet's log texts (ActionFunction.describe). */
fun logging.ErrorReporter.e(throwable: Throwable?, message: ActionFunction) = e(throwable) { message().toString() }
