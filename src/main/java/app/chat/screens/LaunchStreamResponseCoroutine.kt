/*
 * Starts the streaming coroutine in the given scope, stores its Job on the view model and suspends
 * until that Job finishes.
 */
package app.chat.screens

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun launchStreamResponse(
    scope: CoroutineScope,
    viewModel: ConversationViewModel,
    flow: Flow<String>,
    builder: Ref.ObjectRef<String>,
    textRef: Ref.LongRef,
    messageRef: Ref.ObjectRef<MessageModel>,
) {
    // The Job is assigned before join, so the view model holds it for the whole time the stream
    // runs.
    viewModel.job = scope.launch {
        streamResponse(
            scope = this,
            flow = flow,
            builder = builder,
            viewModel = viewModel,
            textRef = textRef,
            messageRef = messageRef,
        )
    }
    // This reads viewModel.job again, so it joins whatever Job is stored there at that moment.
    viewModel.job?.join()
}
