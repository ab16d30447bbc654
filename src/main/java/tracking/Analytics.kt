/*
 * Declares the logging interface and the invoice events passed to it; each event's text is its
 * fixed name.
 */
package tracking

/** The payment sheet's analytics: screens and events are logged through it (app.analytics.AnalyticsImpl). */
interface Analytics {
    fun logEvent(event: Any)
}

/** An event of the invoice screen. */
sealed class InvoiceEvent(val name: String) {
    override fun toString() = name
}

/** The invoice screen was shown. */
object ScreenEvent : InvoiceEvent("invoice_screen")

/** Loading the invoice started. */
object LoadStart : InvoiceEvent("invoice_load_start")

/** The invoice was loaded. */
object LoadSuccess : InvoiceEvent("invoice_load_success")

/** Loading the invoice failed. */
class LoadError(val message: String?) : InvoiceEvent("invoice_load_error") {
    /**
     * A null message gives "invoice_load_error: null".
     */
    override fun toString() = "$name: $message"
}

/**
 * Passes on only the throwable's message, not its type or stack trace.
 */
fun Analytics.logInvoiceLoadError(throwable: Throwable) {
    logEvent(LoadError(throwable.message))
}
