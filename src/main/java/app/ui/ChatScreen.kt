/*
 * Forwards the chat destination to the shared chat screen, with the conversation and subscription
 * models and the subscriptions callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.Shared
import ru.talrotia.gpt.chat.MainViewModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * The chat destination: the tier and today's count (a tap opens the subscriptions), then the open
 * conversation's messages over the input bar (Shared.ChatScreen, recomposed through ChatScreenContent).
 */
@Composable
fun ChatScreen(
    onOpenSubscriptions: () -> Unit,
    mainViewModel: MainViewModel,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel
) {
    // The models are passed in rather than looked up here, so the caller decides which instances
    // the screen shares.
    Shared.ChatScreen(onOpenSubscriptions, conversationModel, subscriptionsModel, currentComposer, 0)
}
