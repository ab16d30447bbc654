package app.invoice

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for the settings DataStore's preferences flow (SettingsStore.themeState).
 */
object InvoiceErrorHandler {

    // IO failures are printed and turned into empty preferences; anything else is rethrown.
    val handleError: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { e ->
        if (e !is IOException) {
            // Rethrowing every non-IO throwable, including cancellation, stops the flow.
            throw e
        }
        e.printStackTrace()
        emit(emptyPreferences())
    }
}
