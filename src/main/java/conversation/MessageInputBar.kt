/*
 * Shows the message field bound to the conversation view model's draft, with either a send button
 * or a stop button beside it. Typing goes to updateDraft, and the draft comes back through
 * stateFlow into the field. Send passes the draft and the subscriptions view model to send, and
 * sendingState picks which button shows.
 */
package conversation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.ChatContentSlot
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** The text field with its hint, and send; while an answer streams in, the stop icon instead. */
@Composable
fun MessageInputBar(
    onStop: () -> Unit,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel
) {
    val context = LocalContext.current
    // Keyed on the context, so the slots are rebuilt only when the context changes; the slot made
    // with 1 draws the placeholder and the one made with 2 draws the stop button's content.
    val hint = remember(context) { ChatContentSlot(context, 1) }
    val stopIcon = remember(context) { ChatContentSlot(context, 2) }
    val text by conversationModel.stateFlow.collectAsState()
    val sending by conversationModel.sendingState.collectAsState()
    Row(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null draft shows as an empty field.
        OutlinedTextField(
            value = text ?: "",
            onValueChange = { conversationModel.updateDraft(it) },
            modifier = Modifier.weight(1f),
            placeholder = { hint(currentComposer, 0) }
        )
        // While sending is true the send button is gone, so a second message cannot be sent until
        // the flag clears.
        if (sending) {
            IconButton(onClick = onStop) { stopIcon(currentComposer, 0) }
        } else {
            // Disabled when the draft is null, empty or only whitespace, so a draft of "  " cannot
            // be sent.
            TextButton(
                onClick = { conversationModel.send(text ?: "", subscriptionsModel) },
                enabled = !text.isNullOrBlank()
            ) { Text(stringResource(R.string.send_button)) }
        }
    }
}
