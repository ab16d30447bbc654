package tracking

import android.util.Log

/** The invoice screen's analytics: the events of showing and loading the invoice. */
interface Analytics {
    fun logEvent(event: InvoiceEvent)
}

/** An event of the invoice screen. */
sealed class InvoiceEvent(val name: String)

/** The invoice screen was shown. */
object ScreenEvent : InvoiceEvent("invoice_screen")

/** Loading the invoice started. */
object LoadStart : InvoiceEvent("invoice_load_start")

/** The invoice was loaded. */
object LoadSuccess : InvoiceEvent("invoice_load_success")

/** Loading the invoice failed. */
class LoadError(val message: String?) : InvoiceEvent("invoice_load_error")

fun Analytics.logInvoiceLoadError(throwable: Throwable) {
    logEvent(LoadError(throwable.message))
}

/** The analytics as the sheet runs them here: each event goes to the log. */
class LogcatAnalytics : Analytics {
    override fun logEvent(event: InvoiceEvent) {
        Log.d("InvoiceAnalytics", if (event is LoadError) "${event.name}: ${event.message}" else event.name)
    }
}
