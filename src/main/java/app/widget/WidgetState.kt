/*
 * Models a payment way widget as loading, succeeded, or failed with an optional cause.
 */
package app.widget

/** The state of a payment way's widget. */
sealed class WidgetState

object LoadingWidgetState : WidgetState()

object SuccessWidgetState : WidgetState()

data class ErrorWidgetState(val error: Throwable?) : WidgetState()
