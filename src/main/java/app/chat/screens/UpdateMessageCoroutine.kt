/*
 * Saves a message with a new answer by inserting it through the message repository and keeps the
 * stored result in holder. It then marks the message's conversation as touched at the current
 * time.
 */
package app.chat.screens

import kotlin.jvm.internal.Ref
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun updateMessageAnswer(
    holder: Ref.ObjectRef<MessageModel?>,
    message: MessageModel,
    viewModel: ConversationViewModel,
    conversationId: String,
) {
    // A message without a stored id (-1) is inserted as a new row
    val updated = if (message.id != -1L) {
        // The string passed as conversationId becomes the answer, and the existing id is kept.
        message.copy(answer = conversationId)
    } else {
        message.copy(id = 0L, answer = conversationId)
    }
    holder.element = (viewModel.messageRepo).insertMessage(updated)
    viewModel.repository.touchConversation(message.conversationId, System.currentTimeMillis())
}
