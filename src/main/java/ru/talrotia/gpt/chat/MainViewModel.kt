package ru.talrotia.gpt.chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.chat.SettingsSource
import app.chat.SettingsStore

class MainViewModel(
    val settingsStore: SettingsStore
) : ViewModel() {

    val state: SettingsSource = settingsStore

    /**
     * Cleared by the start-up sequence; others observe it through the read-only loadingState.
     */
    val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    val conversations = settingsStore.themeState
}
