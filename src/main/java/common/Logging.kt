package common

import app.payment.ErrorDescription
import errors.ErrorMapper
import logging.ErrorReporter

/** Writes a debug line; the message is built only when written. */
fun ErrorReporter.logDebug(message: () -> Any?) = d(null) { message().toString() }

/** The error screen's text for a failure: [title], or else the form error message, with the cause's message. */
fun toErrorMessage(title: String?, error: Throwable): ErrorDescription = ErrorMapper.toErrorState(title, error)
