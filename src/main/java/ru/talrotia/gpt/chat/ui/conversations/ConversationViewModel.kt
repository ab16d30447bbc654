package ru.talrotia.gpt.chat.ui.conversations

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chat.DraftRepository
import app.chat.MessageDaoRepository
import app.chat.OpenAiApiHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat's state: the conversation list, the open conversation with its messages and draft, and
 * the answer being streamed.
 */
class ConversationViewModel(
    val context: Context,
    val repository: DraftRepository,
    val messageRepo: MessageDaoRepository,
    val apiHolder: OpenAiApiHolder
) : ViewModel() {
    /** The text in the input field: the open conversation's draft. */
    val stateFlow = MutableStateFlow<String?>("")

    /** Set by the stop button: the answer being streamed stops growing. */
    var stopped = false

    /** The job that collects the answer being streamed. */
    var job: Job? = null

    fun stopReceivingResults() {
        stopped = true
        job?.cancel()
    }

    fun reload() {
    }
}
