/*
 * Composes one row of the conversations list for a given index. It reads the conversation from
 * conversations, turns a non-empty draft into a label, builds the message icon once and caches it.
 * It then hands the title, label, icon, selection flag and two ConversationActionRunnable actions
 * to pd.l_2.ConversationListItem.
 */
package app.icons

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import d0.f2_2
import d0.D
import d0.X
import d0.e

import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ConversationModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

class ConversationListContent(
    private val conversations: MutableState<Any?>,
    private val context: Context,
    private val selectedId: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val viewModel: ConversationViewModel,
    private val onSelect: Function1<Any?, Unit>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // If the 112 bits of flags are clear, 32 or 16 is added depending on composer.e(index).
        // With flags = 128 and e false, this gives 144, which mask 721 keeps whole, so the row may
        // skip. With e true it gives 160, which masks to 128, so the row always composes.
        var variable =
            if ((flags and 112) == 0) flags or (if (composer.e(index)) 32 else 16) else flags
        if ((variable and 721) == 144 && composer.D()) {
            composer.X()
            return
        }
        // conversations must hold a List of ConversationModel, and index must lie inside it.
        val conversation = (conversations.value as List<ConversationModel>).get(index)
        val id = conversation.id
        val draftSource = conversation.draft
        // An empty draft yields an empty label, while a draft such as "hi" becomes label_draft
        // formatted with "hi".
        val draftDisplay = if (draftSource.length <= 0) null else draftSource
        val draftLabel =
            if (draftDisplay != null) context.getString(R.string.label_draft, draftDisplay) else ""
        val title = conversation.title
        // Build the message icon once and cache it
        var icon = pd.l_2.a_3
        // The icon is built only while pd.l_2.a_3 is null, so every later row reuses the one
        // vector.
        if (icon == null) {
            val builder = x0.d_2("Filled.Message")
            val fill = SolidColor(Color.Black)
            val path = f2_2(1)
            path.i(20.0f, 2.0f)
            path.g(4.0f, 2.0f)
            path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.g(2.0f, 22.0f)
            path.h(4.0f, -4.0f)
            path.f(14.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.g(22.0f, 4.0f)
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.b()
            path.i(18.0f, 14.0f)
            path.g(6.0f, 14.0f)
            path.k(-2.0f)
            path.f(12.0f)
            path.k(2.0f)
            path.b()
            path.i(18.0f, 11.0f)
            path.g(6.0f, 11.0f)
            path.g(6.0f, 9.0f)
            path.f(12.0f)
            path.k(2.0f)
            path.b()
            path.i(18.0f, 8.0f)
            path.g(6.0f, 8.0f)
            path.g(6.0f, 6.0f)
            path.f(12.0f)
            path.k(2.0f)
            path.b()
            x0.d_2.a(builder, path.a, fill)
            icon = builder.b()
            pd.l_2.a_3 = icon
        }
        // selectedId must hold a non-null Long or the cast throws; both actions are created anew
        // on each composition.
        val isSelected = id == (selectedId.value as Long)
        val deleteAction = ConversationActionRunnable(scope, viewModel, id, selectedId)
        val selectCallback = ConversationActionRunnable(onSelect, id, scope, viewModel)
        pd.l_2.ConversationListItem(
            title, draftLabel, icon, isSelected, deleteAction, selectCallback, composer, 0, 0
        )
    }
}
