package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.screens.ConversationScreenContent
import ru.talrotia.gpt.chat.MainViewModel
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * The chat destination: the tier and today's count (a tap opens the subscriptions), then the open
 * conversation's messages over the input bar.
 */
@Composable
fun ChatScreen(
    onOpenSubscriptions: () -> Unit,
    mainViewModel: MainViewModel,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel
) {
    val tier by subscriptionsModel.combinedState.collectAsState(Subscription.SubscriptionNone to 0)
    Column {
        Text(
            stringResource(R.string.subscription_status, stringResource(tier.first.titleId), tier.second),
            Modifier.fillMaxWidth().clickable(onClick = onOpenSubscriptions).padding(16.dp, 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
        ConversationScreenContent(
            0, { conversationModel.retry(subscriptionsModel) }, conversationModel, subscriptionsModel
        ).Content()
    }
}
