/*
 * Publishes the draft stored for the current conversation id through the view model's stateFlow.
 */
package app.chat.screens

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun observeConversationId(viewModel: ConversationViewModel) {
    viewModel.stateFlow.value = viewModel.repository.getDraft(viewModel.conversationId.value)
}
