/*
 * Readies a chat in a fixed order: the view model prepares it, then o_2.i gets the navigator, the
 * "chat" route and an options object, and then the drawer closes.
 */
package app.chat.startup

import androidx.compose.material3.DrawerState

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dispatch.d0_2
import app.dispatch.o_2

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class PrepareChatStartup(
    private val conversationViewModel: ConversationViewModel,
    private val navigator: NavController,
    private val navigationState: DrawerState,
) {
    suspend fun run() {
        conversationViewModel.prepareChat()
        // options pop up to the "chat" destination, inclusive, before navigating to it
        o_2.i(
            navigator,
            "chat",
            d0_2(false, false, NavDestination.createRoute("chat").hashCode(), true, false, -1, -1, -1, -1)
                .also { it.j = "chat" },
        )
        // Runs only after prepareChat returns, so the drawer stays open while the chat is
        // prepared.
        navigationState.close()
    }
}
