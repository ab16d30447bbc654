/*
 * Captures ChatScreen's arguments so the screen can be called later as a composable lambda, and
 * the changed argument passed to invoke is ignored.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import recompose.ChangedFlags
import ru.talrotia.gpt.chat.MainViewModel

class ChatScreenContent(
    val model: MainViewModel,
    val enabled: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ChatScreen(
            model = model,
            enabled = enabled,
            content = content,
            composer = composer,
            changedFlags = ChangedFlags.update(changedFlags or 1),
            changedFlags2 = changedFlags2,
        )
    }
}
