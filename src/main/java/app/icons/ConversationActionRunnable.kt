package app.icons

import d0.x3_2


import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/**
 * kind records which constructor was used. With 0, payload is the x3_2 selection state and
 * RefreshConversationJob runs. With 1, payload is the onSelect callback.
 */
class ConversationActionRunnable private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val conversationId: Long,
    private val scope: CoroutineScope,
    private val viewModel: ConversationViewModel
) : Function0<Unit> {

    constructor(
        scope: CoroutineScope,
        viewModel: ConversationViewModel,
        conversationId: Long,
        selectedState: x3_2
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
                    scope, null, 0, RefreshConversationJob(viewModel, conversationId, payload as x3_2), 3
                )
                return
            }
            else -> {
                // onSelect receives the id on the calling thread before UpdateConversationJob is
                // passed to od.a_2.x. The id arrives boxed as a Long, and a payload of another
                // type makes this cast throw.
                val onSelect = payload as Function1<Any?, Unit>
                onSelect.invoke(conversationId)
                od.a_2.x(scope, null, 0, UpdateConversationJob(viewModel, conversationId), 3)
                return
            }
        }
    }
}
