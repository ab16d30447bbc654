/*
 * Deletes the conversation with the given id through the view model's repository.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun deleteConversation(viewModel: ConversationViewModel, conversationId: Long) {
    viewModel.repository.deleteConversation(conversationId)
}
