package app.torlanor

/** What the payment-ways list asks of the selected way's widget. */
sealed class PaymentWidgetRequest

/** The widget shows its progress. */
object LoadingRequest : PaymentWidgetRequest()

/** The widget's way has paid. */
object SuccessRequest : PaymentWidgetRequest()

/** The widget's way failed with the cause. */
data class ErrorRequest(val cause: Throwable?) : PaymentWidgetRequest()

