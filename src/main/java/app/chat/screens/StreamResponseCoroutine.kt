/*
 * Collects a response flow with a ResponseCollector that shares the caller's builder, text id and
 * message references. The flow is made cancellable so that cancelling scope from inside the
 * collector stops further chunks.
 */
package app.chat.screens

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal suspend fun streamResponse(
    scope: CoroutineScope,
    flow: Flow<String>,
    builder: Ref.ObjectRef<String>,
    viewModel: ConversationViewModel,
    textRef: Ref.LongRef,
    messageRef: Ref.ObjectRef<MessageModel>,
) {
    val safeFlow = flow.cancellable()
    safeFlow.collect(
        ResponseCollector(
            builder = builder,
            viewModel = viewModel,
            scope = scope,
            textRef = textRef,
            messageRef = messageRef,
        )
    )
}
