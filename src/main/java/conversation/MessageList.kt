package conversation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.chat.screens.MessageItemsContent
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/** The open conversation's messages, oldest first; [onRetry] runs from a message's retry button. */
@Composable
fun MessageList(modifier: Modifier, onRetry: () -> Unit, conversationModel: ConversationViewModel) {
    val context = LocalContext.current
    val messages by conversationModel.messages.collectAsState()
    val listState = rememberLazyListState()
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }
    LazyColumn(modifier, listState) {
        items(messages.size, key = { messages[it].id }) { index ->
            val item = remember(messages) { MessageItemsContent(0, messages, context, onRetry) }
            with(item) { Item(index) }
        }
    }
}
