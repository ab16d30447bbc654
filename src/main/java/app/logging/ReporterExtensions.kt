package app.logging

import logging.ErrorReporter

/** Writes a debug line without a throwable. */
fun ErrorReporter.d(message: () -> String) = d(null, message)
