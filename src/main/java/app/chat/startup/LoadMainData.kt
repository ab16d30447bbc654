/*
 * Loads main data by calling setPreferenceFlag on the settings store of the activity's view model.
 */
package app.chat.startup

import ru.talrotia.gpt.chat.MainActivity

class LoadMainData(private val activity: MainActivity) {
    suspend fun run() {
        activity
            .viewModel
            .settingsStore
            .setPreferenceFlag()
    }
}
