package app.chat

import android.content.Context
import androidx.compose.material3.d2_2
import kotlinx.coroutines.flow.flow
import app.invoice.InvoiceErrorHandler
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

// Top-level, so the app has one DataStore for the file: DataStore refuses a second one per SettingsStore.
private val Context.settingsStore by preferencesDataStore("talrotia_settings")

class SettingsStore(private val context: Context) : SettingsSource {

    /**
     * themeState is built once per SettingsStore from the named store above.
     */
    override val themeState = flow {
        context.settingsStore.data.catch(InvoiceErrorHandler.handleError).collect(d2_2(this))
    }

    /**
     * Flips the stored dark theme flag (SetPreferenceFlag is the edit).
     */
    override suspend fun setPreferenceFlag() {
        @Suppress("UNCHECKED_CAST")
        context.settingsStore.edit(SetPreferenceFlag(2, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        // The key lives in the companion, so all instances use the same key name.
        @JvmField val darkThemeKey = booleanPreferencesKey("darkTheme")
    }
}
