package m2

import logging.ErrorReporter

/** A debug line without an exception. */
fun ErrorReporter.debug(message: () -> String) = d(null, message)
