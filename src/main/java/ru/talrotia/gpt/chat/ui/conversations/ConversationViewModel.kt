/*
 * Keeps one chat screen's state in flows and Compose state, and runs each send through the
 * imported conversation helpers. Opening a conversation sets conversationId first and then loads
 * its messages off the main thread, and setMessages accepts only the list for the id that is still
 * open. Sending takes a snapshot of the messages and stores a pending message. It then passes the
 * answer flow and its Ref holders to launchStreamResponse, and in a finally block it stores the
 * trimmed text and ends the sending state.
 */
package ru.talrotia.gpt.chat.ui.conversations

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DraftRepository
import app.chat.MessageDaoRepository
import app.chat.CompletionLauncher
import app.chat.OpenAiApiHolder
import app.channel.q_2
import app.chat.screens.createConversation
import app.chat.screens.deleteMessage
import app.chat.screens.launchStreamResponse
import app.chat.screens.sendMessage
import app.chat.screens.updateMessageAnswer
import app.chat.screens.loadConversationMessages
import app.chat.screens.observeConversationId
import app.icons.ResetSelectionJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.jvm.internal.Ref
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.models.MessageTurbo
import ru.talrotia.gpt.chat.models.TextCompletionsParam
import ru.talrotia.gpt.chat.models.TimeoutState
import ru.talrotia.gpt.chat.models.TurboRole
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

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
    val selectedConversationId = mutableStateOf<Any?>(-1L)

    /** The stored conversations, newest first (a List<ConversationModel>). */
    val conversations = mutableStateOf<Any?>(emptyList<Any>())

    /** The text in the input field: the open conversation's draft. */
    val stateFlow = MutableStateFlow<String?>("")

    /** The open conversation's messages, oldest first. */
    val messages = MutableStateFlow<List<MessageModel>>(emptyList())

    /** True while an answer streams in. */
    val sendingState = MutableStateFlow(false)

    /** Set by the stop button: the answer being streamed stops growing. */
    var stopped = false

    /** The job that collects the answer being streamed. */
    var job: Job? = null

    /**
     * Holds the collector of the conversation list; reload cancels it before starting a new one,
     * so only one collector writes conversations at a time.
     */
    private var conversationsJob: Job? = null

    init {
        reload()
        viewModelScope.launch { reloadConversation() }
    }

    /**
     * The flag is set even when there is no job; sendAndReceive clears it again before each
     * stream, so an old stop cannot carry over.
     */
    fun stopReceivingResults() {
        stopped = true
        job?.cancel()
    }

    /** Reloads the chat once the subscriptions are known at start-up: the list and the open conversation. */
    suspend fun refreshTimeout() {
        reload()
        reloadConversation()
    }

    /**
     * Sends the typed text: the first message of a new chat stores the conversation; past the
     * tier's daily limit the message gets the limit text instead of a request; otherwise the answer
     * streams into the message and is stored when it ends or is stopped.
     */
    fun send(text: String, subscriptions: SubscriptionsViewModel) {
        viewModelScope.launch { sendAndReceive(text, subscriptions) }
    }

    /** Sends the question of the last message that hit the daily limit again, in its place. */
    fun retry(subscriptions: SubscriptionsViewModel) {
        val limitText = context.getString(R.string.send_timeout_long)
        // A limited message is found by comparing its answer with the limit text, so it must be
        // stored with exactly that resource string; the most recent match is used, and with no
        // match nothing happens.
        val message = messages.value.lastOrNull { it.answer == limitText } ?: return
        viewModelScope.launch {
            // The stored row goes first, then the list entry, and the same question runs through
            // sendAndReceive again, where it counts against the limit anew.
            withContext(Dispatchers.IO) { deleteMessage(this@ConversationViewModel, message.id) }
            messages.update { list -> list.filter { it.id != message.id } }
            sendAndReceive(message.question, subscriptions)
        }
    }

    private suspend fun sendAndReceive(text: String, subscriptions: SubscriptionsViewModel) {
        // Read before a new conversation is created, so for a new chat the draft cleared below is
        // the one kept under -1, not under the new id.
        val draftOf = conversationId.value
        if (draftOf == -1L) {
            createConversation(this, text.take(40))
            selectedConversationId.value = conversationId.value
        }
        stateFlow.value = ""
        repository.saveDraft(draftOf, "")
        // This snapshot is taken before the new message exists and feeds both the shown list and
        // the history, so the new question enters the history only once, as the last user turn.
        val earlier = messages.value
        // Past the limit the message is stored with the limit text as its answer; no request is
        // made and the counter is not raised.
        if (subscriptions.checkTimeout() == TimeoutState.LONG_WAIT) {
            val message = withContext(Dispatchers.IO) { sendMessage(this@ConversationViewModel, R.string.send_timeout_long, text) }
            messages.value = earlier + message
            return
        }
        subscriptions.incrementCounter()
        val message = withContext(Dispatchers.IO) { sendMessage(this@ConversationViewModel, R.string.answer_pending, text) }
        messages.value = earlier + message
        // Each earlier message adds a user turn and an assistant turn, limit texts included; two
        // earlier messages plus the new text make five turns.
        val turns = earlier.flatMap { listOf(MessageTurbo(it.question, TurboRole.user), MessageTurbo(it.answer, TurboRole.assistant)) } +
            MessageTurbo(text, TurboRole.user)
        val params = TextCompletionsParam(text, Locale.getDefault().language, messages = turns)
        // channelFlow is cold: the launcher starts only when the flow is collected.
        val answer = channelFlow { CompletionLauncher(apiHolder, params).launch(q_2(this)) }
        val builder = Ref.ObjectRef<String>().apply { element = "" }
        val textRef = Ref.LongRef().apply { element = message.id }
        val messageRef = Ref.ObjectRef<MessageModel>().apply { element = message }
        stopped = false
        try {
            launchStreamResponse(viewModelScope, this, answer, builder, textRef, messageRef)
        } finally {
            // Runs however streaming ends (normally, by failure or by cancellation); a null holder
            // after the store leaves the shown list unchanged.
            val holder = Ref.ObjectRef<MessageModel?>()
            withContext(Dispatchers.IO) { updateMessageAnswer(holder, messageRef.element, this@ConversationViewModel, builder.element.trim()) }
            holder.element?.let { stored -> messages.update { list -> list.map { if (it.id == stored.id) stored else it } } }
            sendingState.value = false
        }
    }

    /** Shows [text] as the answer of the message with this id while it streams in. */
    fun updatePending(text: String, messageId: Long) {
        replaceAnswer(messageId) { text }
    }

    fun appendChunk(messageId: Long, chunk: String) {
        // Appends to the current answer: "Hel" plus the chunk "lo" gives "Hello". An id that is
        // not in the list changes nothing.
        replaceAnswer(messageId) { it + chunk }
    }

    fun updateMessage(message: MessageModel, answer: String): MessageModel {
        replaceAnswer(message.id) { answer }
        return message.copy(answer = answer)
    }

    private fun replaceAnswer(messageId: Long, answer: (String) -> String) {
        // update reruns its lambda if another write came in between, so concurrent chunk appends
        // are not lost.
        messages.update { list -> list.map { if (it.id == messageId) it.copy(answer = answer(it.answer)) else it } }
    }

    /** Reads the conversation list again and keeps it current. */
    fun reload() {
        conversationsJob?.cancel()
        conversationsJob = viewModelScope.launch {
            repository.getConversations().collect { conversations.value = it }
        }
    }

    /** Opens the selected conversation: its messages and its draft. */
    suspend fun reloadConversation() {
        val id = selectedConversationId.value as Long
        // Set before loading, so setMessages drops a late list for a conversation that was left
        // earlier.
        conversationId.value = id
        withContext(Dispatchers.IO) {
            loadConversationMessages(this@ConversationViewModel, id)
            observeConversationId(this@ConversationViewModel)
        }
    }

    suspend fun selectConversation(conversationId: Long) {
        selectedConversationId.value = conversationId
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
        // The id is read before launching, so the draft is saved under the conversation that was
        // open when it was typed.
        val id = conversationId.value
        viewModelScope.launch { repository.saveDraft(id, text) }
    }
}
