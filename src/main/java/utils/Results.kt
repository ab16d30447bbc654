/*
 * Two extensions: one lets a cancellation escape from a Result, the other writes a lazily built
 * debug line.
 */
package utils

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.functions.Function0
import logging.ErrorReporter

/** A cancelled call stays cancelled: its CancellationException is thrown on instead of kept as a failure. */
fun <T> Result<T>.rethrowCancellation() {
    val error = exceptionOrNull()
    // A success or any other failure returns normally, unthrown.
    if (error is CancellationException) throw error
}

/** Writes the message, built only when written, as a debug line. */
fun ErrorReporter.log(message: Function0<String>) {
    d(null) { message.invoke() }
}
