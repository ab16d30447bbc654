/*
 * Refreshes subscriptions and conversations, shows the subscriptions route, then closes the drawer
 * in one sequence.
 */
package app.chat.startup

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

suspend fun loadSubscriptions(
    subscriptionsModel: SubscriptionsViewModel,
    conversationModel: ConversationViewModel,
    navController: NavHostController,
    drawerState: DrawerState
) {
    // Steps run in order, so navigation follows both refreshes.
    subscriptionsModel.refreshSubscription()
    conversationModel.reload()
    // Replace any existing subscriptions entry instead of stacking a second one
    navController.navigate("subscriptions") {
        popUpTo("subscriptions") {
            inclusive = true
        }
    }
    // Closing last keeps the drawer open until the route has changed.
    drawerState.close()
}
