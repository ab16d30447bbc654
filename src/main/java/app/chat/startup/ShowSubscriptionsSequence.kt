/*
 * When the premium state is true, opens the drawer and clears the activity's loading flag, then
 * launches a refresh of subscriptions and the conversation timeout without waiting for it.
 */
package app.chat.startup

import androidx.compose.material3.DrawerState

import d0.x3_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

class ShowSubscriptionsSequence(
    private val navigationState: DrawerState,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val isPremiumState: x3_2,
    private val subscriptionsViewModel: SubscriptionsViewModel,
    private val conversationViewModel: ConversationViewModel,
) {
    suspend fun run() {
        if (isPremiumState.value as Boolean)
            try {
                navigationState.open()
            } finally {
                // Sits in finally, so loading is cleared even if open() is cancelled or throws.
                activity.viewModel.loading.value = false
            }
        // launch returns at once; inside the new coroutine, refreshTimeout runs only after refresh
        // returns.
        scope.launch {
            subscriptionsViewModel.refresh()
            conversationViewModel.refreshTimeout()
        }
    }
}
