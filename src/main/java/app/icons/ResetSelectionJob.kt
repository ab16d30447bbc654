package app.icons

import je.z

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class ResetSelectionJob(private val viewModel: ConversationViewModel) : suspend (z) -> Unit {

    /**
     * The -1 selection is written before reloadConversation runs, and never after it.
     */
    override suspend fun invoke(scope: z) {
        viewModel.selectedConversationId.l(-1L)
        viewModel.reloadConversation()
    }
}
