package ru.talrotia.gpt.chat.ui.conversations

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DraftRepository
import app.chat.MessageDaoRepository
import app.chat.OpenAiApiHolder
import app.chat.screens.loadConversationMessages
import app.chat.screens.observeConversationId
import app.icons.ResetSelectionJob
import d0.x3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talrotia.gpt.chat.models.MessageModel

/**
 * The chat's state: the conversation list, the open conversation with its messages and draft, and
 * the answer being streamed. Conversation id -1 is a new chat that is not stored yet.
 */
class ConversationViewModel(
    val context: Context,
    val repository: DraftRepository,
    val messageRepo: MessageDaoRepository,
    val apiHolder: OpenAiApiHolder
) : ViewModel() {
    /** The open conversation. */
    val conversationId = MutableStateFlow(-1L)

    /** The conversation selected in the drawer (a Long). */
    val selectedConversationId = x3_2(-1L)

    /** The stored conversations, newest first (a List<ConversationModel>). */
    val conversations = x3_2(emptyList<Any>())

    /** The text in the input field: the open conversation's draft. */
    val stateFlow = MutableStateFlow<String?>("")

    /** The open conversation's messages, oldest first. */
    val messages = MutableStateFlow<List<MessageModel>>(emptyList())

    /** Set by the stop button: the answer being streamed stops growing. */
    var stopped = false

    /** The job that collects the answer being streamed. */
    var job: Job? = null

    private var conversationsJob: Job? = null

    init {
        reload()
        viewModelScope.launch { reloadConversation() }
    }

    fun stopReceivingResults() {
        stopped = true
        job?.cancel()
    }

    /** Reads the conversation list again and keeps it current. */
    fun reload() {
        conversationsJob?.cancel()
        conversationsJob = viewModelScope.launch {
            repository.getConversations().collect { conversations.l(it) }
        }
    }

    /** Opens the selected conversation: its messages and its draft. */
    suspend fun reloadConversation() {
        val id = selectedConversationId.getValue() as Long
        conversationId.value = id
        withContext(Dispatchers.IO) {
            loadConversationMessages(this@ConversationViewModel, id)
            observeConversationId(this@ConversationViewModel)
        }
    }

    suspend fun selectConversation(conversationId: Long) {
        selectedConversationId.l(conversationId)
        reloadConversation()
    }

    /** The selected conversation is gone: a new chat opens. */
    suspend fun clearSelection() {
        prepareChat()
    }

    /** Opens a new chat with no conversation selected. */
    suspend fun prepareChat() {
        ResetSelectionJob(this).invoke(viewModelScope)
    }

    fun setMessages(conversationId: Long, messages: MutableList<MessageModel>) {
        if (conversationId == this.conversationId.value) {
            this.messages.value = messages
        }
    }

    /** Keeps what is typed as the open conversation's draft. */
    fun updateDraft(text: String) {
        stateFlow.value = text
        val id = conversationId.value
        viewModelScope.launch { repository.saveDraft(id, text) }
    }
}
