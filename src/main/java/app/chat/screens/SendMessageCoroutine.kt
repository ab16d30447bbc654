/*
 * Inserts a message for the current conversation with the user's question and a placeholder answer
 * read from a string resource. It returns the model the repository stores.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun sendMessage(viewModel: ConversationViewModel, resourceId: Int, content: String): MessageModel {
    val base = MessageModel(
        id = 0L,
        conversationId = viewModel.conversationId.value,
        question = content,
        answer = viewModel.context.getString(resourceId),
    )
    return (viewModel.messageRepo).insertMessage(base)
}
