/*
 * Creates a conversation with the given title, an empty draft and the current time, then selects
 * it.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.models.ConversationModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun createConversation(viewModel: ConversationViewModel, title: String) {
    val localConv = viewModel.repository.createConversation(
        ConversationModel(
            id = 0L,
            title = title,
            createdAt = System.currentTimeMillis(),
            draft = "",
        )
    )
    // The selected id comes from the model the repository returns, not from the 0 passed in.
    viewModel.conversationId.value = localConv.id
}
