package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.icons.ChatContentSlot
import ru.talrotia.gpt.chat.mobile.R

/** The side drawer: the logo header, then new chat, chat, subscriptions and exit. */
@Composable
fun ChatDrawer(
    drawerState: DrawerState,
    onNewChat: () -> Unit,
    onChat: () -> Unit,
    onExit: () -> Unit,
    onSubscriptions: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val header = remember(context) { ChatContentSlot(context, 0) }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                header(currentComposer, 0)
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_new_chat)) },
                    selected = false,
                    onClick = onNewChat
                )
                NavigationDrawerItem(
                    label = { Text(stringResource(R.string.drawer_chat)) },
                    selected = false,
                    onClick = onChat
                )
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
