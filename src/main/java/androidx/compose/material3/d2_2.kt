/*
 * Maps each Preferences value to its darkTheme entry and passes the result to the downstream
 * collector.
 */
package androidx.compose.material3

import androidx.datastore.preferences.core.Preferences
import app.chat.SettingsStore
import kotlinx.coroutines.flow.FlowCollector

/** The collector behind SettingsStore.themeState: hands each Preferences' darkTheme flag on. */
class d2_2(private val downstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        c(value)
    }

    suspend fun c(value: Any?): Any? {
        // A null value or a missing key emits null rather than being skipped, so downstream sees
        // one value for every Preferences update.
        downstream.emit((value as Preferences?)?.get(SettingsStore.darkThemeKey))
        return Unit
    }
}
