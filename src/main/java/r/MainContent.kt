/*
 * Assembles the app's root screen from shared view models, a drawer, a coroutine scope and a
 * navigation controller, then hands the chat screens to ChatScreen as its content. The
 * subscription sequence runs once on entry, and the new-chat action reaches the screens through
 * LocalNewChat.
 */
package r

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel as activityViewModel
import androidx.navigation.compose.rememberNavController
import app.chat.startup.ChatScreens
import app.chat.startup.PrepareChatStartup
import app.ui.LocalNewChat
import kotlinx.coroutines.launch
import app.chat.ui.ChatScreen
import app.chat.startup.ShowSubscriptionsSequence
import d0.x3_2
import ru.talrotia.gpt.chat.models.Subscription
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.MainViewModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/**
 * The activity's root: the other two view models come from the activity's Hilt factory, the
 * colours from the stored theme flag (the app theme, app.chat.ui.ChatScreen), and the drawer and
 * navigation state live here, with the drawer's new-chat action that needs them
 * (PrepareChatStartup). At start the subscriptions are refreshed (ShowSubscriptionsSequence).
 */
@Composable
fun MainContent(viewModel: MainViewModel, finishActivity: () -> Unit) {
    // Throws ClassCastException when the local context is not a MainActivity.
    val activity = LocalContext.current as MainActivity
    // Both view models come from the nearest ViewModelStoreOwner, so composables under the same
    // owner share them.
    val conversationModel: ConversationViewModel = activityViewModel()
    val subscriptionsModel: SubscriptionsViewModel = activityViewModel()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val navController = rememberNavController()
    // Keyed on Unit, it runs once each time MainContent enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        // True unless the subscription value at launch is SubscriptionNone; later changes do not
        // rerun this.
        val premium = x3_2(subscriptionsModel.subscriptionFlow.value !is Subscription.SubscriptionNone)
        ShowSubscriptionsSequence(drawerState, activity, scope, premium, subscriptionsModel, conversationModel).run()
    }
    // Launched in the remembered scope, so it is cancelled when MainContent leaves composition;
    // the trailing Unit keeps the lambda from returning the Job.
    val newChat = { scope.launch { PrepareChatStartup(conversationModel, navController, drawerState).run() }; Unit }
    val screens: @Composable () -> Unit = {
        CompositionLocalProvider(LocalNewChat provides newChat) {
            ChatScreens(2, drawerState, scope, conversationModel, navController, activity, subscriptionsModel)
        }
    }
    @Suppress("UNCHECKED_CAST")
    ChatScreen(viewModel, false, screens as (Composer, Int) -> Unit, currentComposer, 0, 0)
}
