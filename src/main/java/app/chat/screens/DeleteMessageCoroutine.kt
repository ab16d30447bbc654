/*
 * Removes a message by id by calling undoInsertMessage on the view model's message repository.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun deleteMessage(viewModel: ConversationViewModel, messageId: Long) {
    (viewModel.messageRepo).undoInsertMessage(messageId)
}
