/*
 * Wraps one of two click actions for a conversation row as a no-argument function. The
 * delete-style action starts RefreshConversationJob in scope, while the select-style action first
 * calls onSelect with the id and then starts UpdateConversationJob.
 */
package app.icons

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/**
 * kind records which constructor was used. With 0, payload is the MutableState<Any?> selection state and
 * RefreshConversationJob runs. With 1, payload is the onSelect callback.
 */
class ConversationActionRunnable private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val conversationId: Long,
    private val scope: CoroutineScope,
    private val viewModel: ConversationViewModel
) : Function0<Unit> {

    /**
     * It has the same fields as the other constructor in a different parameter order; overload
     * resolution picks the kind from whether a MutableState or a Function1 is passed.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: ConversationViewModel,
        conversationId: Long,
        selectedState: MutableState<Any?>
    ) : this(0, selectedState, conversationId, scope, viewModel)

    constructor(
        onSelect: Function1<Any?, Unit>,
        conversationId: Long,
        scope: CoroutineScope,
        viewModel: ConversationViewModel
    ) : this(1, onSelect, conversationId, scope, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                od.a_2.x(
                    scope, null, 0, RefreshConversationJob(viewModel, conversationId, payload as MutableState<Any?>), 3
                )
                return
            }
            else -> {
                val onSelect = payload as Function1<Any?, Unit>
                // onSelect gets the id synchronously, before the update job is even handed to
                // scope.
                onSelect.invoke(conversationId)
                od.a_2.x(scope, null, 0, UpdateConversationJob(viewModel, conversationId), 3)
                return
            }
        }
    }
}
