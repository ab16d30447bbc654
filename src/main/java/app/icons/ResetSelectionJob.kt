/*
 * Writes -1L to selectedConversationId and only then calls reloadConversation, ignoring its scope
 * argument.
 */
package app.icons

import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class ResetSelectionJob(private val viewModel: ConversationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedConversationId.value = -1L
        viewModel.reloadConversation()
    }
}
