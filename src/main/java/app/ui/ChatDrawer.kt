/*
 * Wraps the screen content in a modal navigation drawer whose sheet lists the app's destinations.
 * The caller owns the drawer's open state and what each entry does. New chat alone comes from
 * LocalNewChat, so this composable needs no navigation of its own.
 */
package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.icons.ChatContentSlot
import common.Shared
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/** Opens a new chat from the drawer; MainContent provides it, as it holds the navigation and drawer state. */
val LocalNewChat = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * The side drawer: the logo header, new chat, back to the chat, the stored conversations (newest
 * first, Shared.ConversationList), then subscriptions and exit. The conversation model is the activity's.
 */
@Composable
fun ChatDrawer(
    drawerState: DrawerState,
    onConversationSelected: () -> Unit,
    onChat: () -> Unit,
    onExit: () -> Unit,
    onSubscriptions: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // viewModel() with no key returns the instance the nearest ViewModelStoreOwner already keeps.
    // The list therefore shares state with other screens under that owner.
    val conversationModel: ConversationViewModel = viewModel()
    val newChat = LocalNewChat.current
    // Remembered per context, so the header slot is built once rather than on every recomposition.
    // A new context builds it again.
    val header = remember(context) { ChatContentSlot(context, 0) }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                // The slot is a composable function object, so it is called with the current
                // composer.
                header(currentComposer, 0)
                // No entry ever shows as selected, since each passes selected = false.
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_new_chat)) },
                    selected = false,
                    onClick = newChat
                )
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_chat)) },
                    selected = false,
                    onClick = onChat
                )
                // The list receives the sheet's column scope, so its items stack between the fixed
                // entries. A pick calls onConversationSelected.
                Shared.ConversationList(this, { onConversationSelected() }, conversationModel, currentComposer, 0, 0)
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_subscriptions)) },
                    selected = false,
                    onClick = onSubscriptions
                )
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_exit)) },
                    selected = false,
                    onClick = onExit
                )
            }
        },
        content = content
    )
}
