package app.ui

import androidx.compose.runtime.Composable
import app.chat.screens.ConversationScreenContent
import ru.talrotia.gpt.chat.MainViewModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** The chat destination: the open conversation's messages over the input bar. */
@Composable
fun ChatScreen(
    onOpenSubscriptions: () -> Unit,
    mainViewModel: MainViewModel,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel
) {
    ConversationScreenContent(0, onOpenSubscriptions, conversationModel, subscriptionsModel).Content()
}
