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
     * Private so that callers can only observe it through the read-only loadingState.
     */
    private val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    val conversations = settingsStore.themeState
}
