/*
 * Removes a conversation in two steps, each passed Dispatchers.IO through od.a_2.G:
 * deleteConversation first, then DeleteConversationMessagesCoroutine. Afterwards it clears the
 * view model selection if that conversation was selected, which needs selectedState to hold a
 * non-null Long; the scope argument is unused.
 */
package app.icons

import androidx.compose.runtime.MutableState
import app.chat.screens.deleteConversation
import app.conversations.DeleteConversationMessagesCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class RefreshConversationJob(
    private val viewModel: ConversationViewModel,
    private val conversationId: Long,
    private val selectedState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        od.a_2.G(Dispatchers.IO) { deleteConversation(viewModel, conversationId) }
        od.a_2.G(Dispatchers.IO, DeleteConversationMessagesCoroutine(viewModel, conversationId))
        // Reset the selection when this conversation is the selected one
        if (selectedState.value as Long == conversationId) {
            viewModel.clearSelection()
        }
    }
}
