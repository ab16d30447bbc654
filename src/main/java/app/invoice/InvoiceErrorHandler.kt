package app.invoice

import deeplink.DeeplinkMessage
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for flows that emit DeeplinkMessage.
 */
object InvoiceErrorHandler {

    // IO failures are printed and turned into a DeeplinkMessage; anything else is rethrown.
    val handleError: suspend FlowCollector<DeeplinkMessage>.(Throwable) -> Unit = { e ->
        if (e !is IOException) {
            // Rethrowing every non-IO throwable, including cancellation, stops the flow.
            throw e
        }
        e.printStackTrace()
        emit(DeeplinkMessage(isLoading = true))
    }
}
