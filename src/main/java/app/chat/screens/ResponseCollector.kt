/*
 * Collects streamed text chunks into a shared builder and pushes the trimmed, growing answer into
 * the view model after each chunk. Each chunk is appended before the stop check, so a chunk that
 * arrives after stopping is still kept in builder.
 */
package app.chat.screens

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

internal class ResponseCollector(
    private val builder: Ref.ObjectRef<String>,
    private val viewModel: ConversationViewModel,
    private val scope: CoroutineScope,
    private val textRef: Ref.LongRef,
    private val messageRef: Ref.ObjectRef<MessageModel>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        builder.element = builder.element + value
        if (viewModel.stopped) {
            // This cancels the collecting coroutine itself, and the cancellable flow in
            // streamResponse then stops delivering chunks.
            scope.cancel()
            return
        }
        viewModel.sendingState.update { true }
        val partial = builder.element.trim()
        viewModel.updatePending(partial, textRef.element)
        viewModel.appendChunk(textRef.element, "")
        // The returned message replaces messageRef, so the next chunk updates the latest copy.
        messageRef.element = viewModel.updateMessage(messageRef.element, partial)
    }
}
