/*
 * Builds the main chat UI as nested layers, where each outer layer calls this function again with
 * the next inner screenId. The outer Surface wraps the drawer layer, and the drawer wraps a top
 * bar over a navigation host with chat and subscriptions routes. The same drawer state, scope, nav
 * controller and view models pass through every layer, so drawer and top-bar actions share one
 * drawer and one back stack.
 */
package app.chat.startup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.ChatDrawer
import app.ui.ChatTopBar
import app.ui.SubscriptionsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

// screenId selects the layer: 0 = top bar and navigation host, 1 = drawer around layer 0, other = surface around layer 1
@Composable
internal fun ChatScreens(
    screenId: Int,
    drawerState: DrawerState,
    scope: CoroutineScope,
    conversationModel: ConversationViewModel,
    navController: NavHostController,
    activity: MainActivity,
    subscriptionsModel: SubscriptionsViewModel
) {
    when (screenId) {
        0 -> {
            Column(Modifier.fillMaxSize()) {
                // Opening the drawer suspends, so it is launched in the shared scope rather than
                // run inside the click callback.
                ChatTopBar { scope.launch { openDrawer(drawerState) } }
                Divider()
                // The start route is chat, so subscriptions is reached only by navigating to it.
                NavHost(
                    navController,
                    "chat",
                    Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                ) {
                    composable(
                        "chat",
                        content = chatDestination(activity, conversationModel, subscriptionsModel, navController, scope)
                    )
                    composable("subscriptions") {
                        // Going back pops the subscriptions entry and returns to the entry below
                        // it.
                        SubscriptionsScreen(subscriptionsModel) { navController.popBackStack() }
                    }
                }
            }
        }

        1 -> {
            ChatDrawer(
                drawerState,
                {
                    // Conversations reload before navigating to chat, and the drawer close is
                    // launched last.
                    conversationModel.reload()
                    navController.navigate("chat")
                    scope.launch { drawerState.close() }
                },
                {
                    navController.navigate("chat")
                    scope.launch { drawerState.close() }
                },
                { scope.launch { activity.finish() } },
                {
                    // Loading suspends and closes the drawer itself, so this callback only
                    // launches it.
                    scope.launch {
                        loadSubscriptions(subscriptionsModel, conversationModel, navController, drawerState)
                    }
                }
            ) {
                // The drawer content is layer 0, so the top bar and routes sit inside the drawer.
                ChatScreens(0, drawerState, scope, conversationModel, navController, activity, subscriptionsModel)
            }
        }

        else -> {
            Surface {
                ChatScreens(1, drawerState, scope, conversationModel, navController, activity, subscriptionsModel)
            }
        }
    }
}
