package app.icons

import je.z

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class UpdateConversationJob(
    private val viewModel: ConversationViewModel,
    private val conversationId: Long
) : suspend (z) -> Unit {

    /**
     * Selects the id captured at construction, whatever scope is passed in.
     */
    override suspend fun invoke(scope: z) {
        viewModel.selectConversation(conversationId)
    }
}
