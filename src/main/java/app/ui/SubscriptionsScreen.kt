/*
 * Composable subscriptions page. It collects four flows: the store status, the current tier paired
 * with a count, the product list and the last payment message. It renders a header with a back
 * button, the status in the error colour, the tier line, the message, and a scrolling list of
 * fixed-height product cards drawn by MessageItemsContent.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screens.MessageItemsContent
import payments.PaymentViewModel
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * The subscriptions destination: the store's status, the current tier with today's count, one card
 * per product (a tap buys it) and what the last purchase came to.
 */
@Composable
fun SubscriptionsScreen(subscriptionsModel: SubscriptionsViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // The payment view model is scoped to the current ViewModelStoreOwner and built with the
    // application context rather than the activity.
    val paymentModel = viewModel { PaymentViewModel(context.applicationContext) }
    val status by subscriptionsModel.statusFlow.collectAsState()
    // Until combinedState emits, the tier line shows no subscription with a count of 0.
    val tier by subscriptionsModel.combinedState.collectAsState(Subscription.SubscriptionNone to 0)
    // Kept as a State rather than a delegated value, because MessageItemsContent takes the State
    // itself; the row count reads products.value.
    val products = subscriptionsModel.purchasesFlow.collectAsState()
    val message by paymentModel.message.collectAsState()
    // Keyed on the State object, which collectAsState keeps across recompositions, so the cards
    // object is built once and reads fresh products through the State.
    val cards = remember(products) { MessageItemsContent(1, products, paymentModel, subscriptionsModel) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.drawer_subscriptions), style = MaterialTheme.typography.titleLarge)
        }
        // An empty status string hides the line.
        if (status.isNotEmpty()) Text(status, color = MaterialTheme.colorScheme.error)
        Text(stringResource(R.string.subscription_status, stringResource(tier.first.titleId), tier.second))
        if (message.isNotEmpty()) Text(message, style = MaterialTheme.typography.titleSmall)
        LazyColumn(Modifier.weight(1f)) {
            // One row per current product; each row asks the cards object to draw the item at that
            // index inside a 120dp box.
            items(products.value.size) { index ->
                Box(Modifier.height(120.dp)) { with(cards) { Item(index) } }
            }
        }
    }
}
