package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** The subscriptions destination: a title with a way back. */
@Composable
fun SubscriptionsScreen(subscriptionsModel: SubscriptionsViewModel, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.drawer_subscriptions), style = MaterialTheme.typography.titleLarge)
        }
    }
}
