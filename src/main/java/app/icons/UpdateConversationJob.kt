/*
 * Passes its stored id to viewModel.selectConversation; the scope it receives goes unused.
 */
package app.icons

import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class UpdateConversationJob(
    private val viewModel: ConversationViewModel,
    private val conversationId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectConversation(conversationId)
    }
}
