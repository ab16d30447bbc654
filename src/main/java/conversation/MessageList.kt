package conversation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/** The open conversation's messages, oldest first. */
@Composable
fun MessageList(modifier: Modifier, onOpenSubscriptions: () -> Unit, conversationModel: ConversationViewModel) {
    LazyColumn(modifier) {
    }
}
