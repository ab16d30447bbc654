/*
 * Each constructor argument is typed Any? and cast inside Item according to kind. For 0, items
 * must be a List of MessageModel, context an Android Context and extra a no-argument callback. For
 * any other kind, items must be a State holding a List of ProductModel, context a PaymentViewModel
 * and extra a SubscriptionsViewModel. A mismatched pairing throws ClassCastException during
 * composition.
 */
package app.chat.screens

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import actions.CallbackAction
import blocks.MessageBodyContent
import bubbles.MessageBubble
import cards.ProductCardContent
import content.MessageRowContent
import content.UiActions
import payments.PaymentViewModel

import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * Item content for lazy lists; [kind] 0 renders a chat message, any other value a product card.
 */
class MessageItemsContent(
    private val kind: Int,
    private val items: Any?,
    private val context: Any?,
    private val extra: Any?,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        when (kind) {
            0 -> {
                val messages = items as List<MessageModel>
                // The index is used directly on the list, so an index outside 0 until
                // messages.size throws instead of rendering nothing.
                val message = messages[index]
                // A message that timed out while sending gets a retry action.
                val timedOut = message.answer == (context as Context).getString(R.string.send_timeout_long)
                val onRetry = extra as () -> Unit
                // Only the item at index 0 gets 10 dp of bottom padding; every other row gets 0
                // dp.
                Box(Modifier.padding(bottom = (if (index == 0) 10 else 0).dp)) {
                    Column {
                        com.bumptech.glide.c_2.l {
                            MessageRowContent(index, messages, message)(currentComposer, 0)
                        }
                        // timedOut holds only when the answer string equals the localized resource
                        // text exactly, so changing the locale or that resource changes which
                        // messages take this branch.
                        if (timedOut) {
                            // Keying remember on onRetry keeps the same CallbackAction across
                            // recompositions and rebuilds it only when a different callback
                            // instance arrives.
                            val retry = remember(onRetry) { CallbackAction(onRetry, 10) }
                            // The retry bubble stands in for the normal body, so a timed-out
                            // message never reaches MessageBodyContent.
                            MessageBubble(message, showRetry = true, onRetry = retry)
                        } else {
                            com.bumptech.glide.c_2.l {
                                MessageBodyContent(10, message)(currentComposer, 0)
                            }
                        }
                    }
                }
            }
            else -> {
                // Reading State.value here subscribes the item to list changes; the index must
                // fall within the current list.
                val product = (items as State<List<ProductModel>>).value[index]
                // cardPadding fills three of the four padding arguments below, and the fourth is 8
                // dp.
                val cardPadding = 18.dp
                val paymentViewModel = context as PaymentViewModel
                val subscriptions = extra as SubscriptionsViewModel
                Box(
                    androidx.compose.foundation.layout.b_2.c(cardPadding, cardPadding, cardPadding, 8.dp)
                        .fillMaxSize()
                ) {
                    // matchParentSize sizes the card to the padded Box, and the UiActions built
                    // from both view models and the product is passed as the card's first
                    // argument.
                    androidx.compose.material3.Card(
                        UiActions(paymentViewModel, subscriptions, product, 11),
                        Modifier.fillMaxSize().matchParentSize(),
                        shape = RoundedCornerShape(10.dp),
                    ) {
                        ProductCardContent(5, product)(currentComposer, 0)
                    }
                }
            }
        }
    }
}
