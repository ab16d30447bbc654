/*
 * Loads the stored messages of a conversation and hands a mutable copy of them to the view model
 * under that conversation id.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun loadConversationMessages(viewModel: ConversationViewModel, conversationId: Long) {
    val local = (viewModel.messageRepo).getMessages(conversationId)
    viewModel.setMessages(conversationId, local.toMutableList())
}
