package app.chat.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.l3_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import conversation.MessageInputBar
import conversation.MessageList

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * Several small lambdas sharing one class; [kind] selects the body:
 * 0 is the conversation body, 1 hosts kind 0 inside `r1_2.a`,
 * any other value computes a threshold between two anchors.
 */
class ConversationScreenContent(
    private val kind: Int,
    private val onBack: Any?,
    private val conversationModel: Any?,
    private val subscriptionsModel: Any?,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Kind 0 requires these exact types. Any other type throws ClassCastException
                // here.
                val model = conversationModel as ConversationViewModel
                val subscriptions = subscriptionsModel as SubscriptionsViewModel
                Box(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize()) {
                        // weight(1f) gives the list the height the input bar leaves free.
                        MessageList(
                            Modifier.weight(1f).padding(horizontal = 16.dp),
                            onBack as () -> Unit,
                            model,
                        )
                        MessageInputBar(model::stopReceivingResults, model, subscriptions)
                    }
                }
            }
            else -> r1_2.a(Modifier.fillMaxSize()) {
                // This builds a fresh kind-0 instance with the same arguments, so both kinds show
                // one body.
                ConversationScreenContent(0, onBack, conversationModel, subscriptionsModel).Content()
            }
        }
    }

    /**
     * Looks up the states anchored at [from] and [to] and lets their threshold config compute the offset.
     */
    fun threshold(from: Float, to: Float): Float {
        // For a threshold instance the constructor slots are reused: onBack holds the anchor map,
        // conversationModel the lookup of the two states, and subscriptionsModel the Density.
        val anchors = onBack as Map<Float, Any?>
        val thresholds = conversationModel as (Any?, Any?) -> Any?
        val fromState = anchors.getValue(from)
        val toState = anchors.getValue(to)
        return (thresholds(fromState, toState) as l3_2).a(subscriptionsModel as Density, from, to)
    }
}
