/*
 * Lays out the chat app's main views: the chat screen with a tappable subscription line above the
 * conversation, the drawer's conversation list, a message list that follows its newest message,
 * and a clickable panel. Flows from the conversation and subscriptions view models are collected
 * as Compose state, so new values recompose these views, and rows and message items are drawn by
 * remembered content objects.
 */
package chat.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.screens.ConversationScreenContent
import app.chat.screens.MessageItemsContent
import app.icons.ConversationListContent
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/*
 * The bodies of the chat app's composables that common.Shared opens as restart groups (their restart lambdas are
 * ChatScreenContent, ConversationContent and MaterialContent).
 */

/**
 * The chat destination (Shared.ChatScreen): the tier and today's count (a tap opens the subscriptions), then the
 * open conversation's messages over the input bar.
 */
@Composable
fun ChatScreenBody(
    onOpenSubscriptions: () -> Unit,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel
) {
    // Until the combined flow emits, the line shows the no-subscription title with a count of 0.
    // tier.first supplies the title resource and tier.second the count.
    val tier by subscriptionsModel.combinedState.collectAsState(Subscription.SubscriptionNone to 0)
    Column {
        Text(
            stringResource(R.string.subscription_status, stringResource(tier.first.titleId), tier.second),
            Modifier.fillMaxWidth().clickable(onClick = onOpenSubscriptions).padding(16.dp, 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // A new content object is made on each recomposition, and its retry passes the
        // subscriptions model to the conversation model.
        ConversationScreenContent(
            0, { conversationModel.retry(subscriptionsModel) }, conversationModel, subscriptionsModel
        ).Content()
    }
}

/**
 * The drawer's stored conversations, newest first (Shared.ConversationList), filling the height the drawer's
 * other rows leave; [onSelected] runs once a row is opened.
 */
@Composable
fun ColumnScope.ConversationListBody(onSelected: (Any?) -> Unit, conversationModel: ConversationViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed only on the conversation model, so the row builder keeps the first context, scope and
    // onSelected it captured until that model changes.
    val row = remember(conversationModel) {
        ConversationListContent(
            conversationModel.conversations, context, conversationModel.selectedConversationId, scope,
            conversationModel, onSelected
        )
    }
    // The current value must be a List, or the cast fails. Its size sets how many rows the list
    // asks for.
    val count = (conversationModel.conversations.value as List<*>).size
    LazyColumn(Modifier.weight(1f)) {
        items(count) { index -> row(this, index, currentComposer, 0) }
    }
}

/** The open conversation's messages, oldest first (Shared.ConversationScreen); [onRetry] runs from a message's retry button. */
@Composable
fun ConversationScreenBody(modifier: Modifier, onRetry: () -> Unit, conversationModel: ConversationViewModel) {
    val context = LocalContext.current
    val messages by conversationModel.messages.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on the size, so it scrolls when messages are added or removed but not when one changes
    // in place. An empty list skips the scroll, which would otherwise ask for index -1.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }
    LazyColumn(modifier, listState) {
        // Keying items by message id keeps each item's state when the list shifts, and LazyColumn
        // throws if two messages share an id.
        items(messages.size, key = { messages[it].id }) { index ->
            val item = remember(messages) { MessageItemsContent(0, messages, context, onRetry) }
            with(item) { Item(index) }
        }
    }
}

/** A panel that runs [onClick] when tapped, around [content] (Shared.ActionPanel). */
@Composable
fun ActionPanelBody(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    // clickable follows the caller's modifier, so any padding in that modifier lies outside the
    // tap area.
    Box(modifier.clickable(onClick = onClick)) { content() }
}
