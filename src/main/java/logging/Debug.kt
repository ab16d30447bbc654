package logging

/** Writes a debug line; the message is built only when written. */
fun ErrorReporter.debug(message: () -> String) = d(null, message)
