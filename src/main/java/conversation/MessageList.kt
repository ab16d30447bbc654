/*
 * Forwards to the shared conversation screen with the current composer. The two zeros pass an
 * empty changed mask and an empty defaults mask, so no argument is taken as unchanged or as its
 * default.
 */
package conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import common.Shared
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/**
 * The open conversation's messages, oldest first; [onRetry] runs from a message's retry button
 * (Shared.ConversationScreen, recomposed through ConversationContent).
 */
@Composable
fun MessageList(modifier: Modifier, onRetry: () -> Unit, conversationModel: ConversationViewModel) {
    Shared.ConversationScreen(modifier, onRetry, conversationModel, currentComposer, 0, 0)
}
