/*
 * Forwards its stored callbacks and view model to pd.l_2.ConversationScreen and ignores the
 * changed argument it receives; width gets bit 0 set before d1_2.H, so 4 becomes 5, and height
 * passes through unchanged.
 */
package app.icons

import androidx.compose.runtime.Composer
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

import w.d1_2

class ConversationScreenWrapper(
    private val content: Function1<Any?, Unit>,
    private val onOpenDrawer: Function0<Unit>,
    private val onNewChat: Function0<Unit>,
    private val onSettings: Function0<Unit>,
    private val viewModel: ConversationViewModel,
    private val width: Int,
    private val height: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        pd.l_2.ConversationScreen(
            content, onOpenDrawer, onNewChat, onSettings, viewModel, composer,
            d1_2.H(width or 1), height
        )
    }
}
