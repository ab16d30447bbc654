/*
 * Four states of one request: success carries an untyped value, and failure carries an error that
 * may be null.
 */
package app.payment

/** The state of a request of the invoice screen. */
sealed class RequestState

object RequestIdle : RequestState()

object RequestLoading : RequestState()

data class RequestSuccess(val value: Any?) : RequestState()

data class RequestFailure(val error: Throwable?) : RequestState()
