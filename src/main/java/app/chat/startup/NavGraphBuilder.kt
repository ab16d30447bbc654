/*
 * Builds the content lambda for the chat route, showing ChatScreen with the activity's viewModel
 * and both shared view models.
 */
package app.chat.startup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.ChatScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

internal fun chatDestination(
    activity: MainActivity,
    conversationModel: ConversationViewModel,
    subscriptionsModel: SubscriptionsViewModel,
    navController: NavHostController,
    scope: CoroutineScope
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ChatScreen(
        {
            // The refresh is launched without waiting, so navigation to subscriptions happens at
            // once and the data can arrive after the screen appears.
            scope.launch { refreshSubscriptions(subscriptionsModel) }
            navController.navigate("subscriptions")
        },
        activity.viewModel,
        conversationModel,
        subscriptionsModel
    )
}
