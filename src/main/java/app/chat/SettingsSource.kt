/*
 * Theme flag storage: one Flow to observe the flag and one suspending write.
 */
package app.chat

import kotlinx.coroutines.flow.Flow

/**
 * The stored settings: the dark-theme flag (null until first set) and its toggle.
 */
interface SettingsSource {
    val themeState: Flow<Boolean?>

    suspend fun setPreferenceFlag()
}
