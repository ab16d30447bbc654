/*
 * Wraps one of six composable calls behind a two-argument lambda, with kind choosing the call. The
 * three constructors fix where each argument lands. The first always yields kind 1 with slot
 * content, the third always yields kind 0 with an item provider, and the second takes kind from
 * its last argument for the remaining calls. invoke unboxes the composer and forwards it to
 * Content, which casts the stored fields per branch.
 */
package chat.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.window.DialogProperties
import common.Shared
import kotlin.jvm.internal.Lambda
import listing.ItemProvider
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import widgets.WidgetSupport

class ConversationContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val arg4: Any?
    @JvmField
    val flags: Int
    @JvmField
    val arg2: Any?
    @JvmField
    val child: Any?
    @JvmField
    val changed: Int

    /**
     * obj lands in arg4 and slot lands in arg2, which is the reverse of how the second constructor
     * places its first two arguments.
     */
    constructor(obj: Any?, i: Int, slot: SlotContent?, content: Function2<Any?, Any?, Any?>?, i2: Int) : super(2) {
        this.kind = 1
        this.arg4 = obj
        this.flags = i
        this.arg2 = slot
        this.child = content
        this.changed = i2
    }

    /**
     * kind comes from the last argument; values 2 to 4 pick a specific call, and any other value
     * except 0 and 1 reaches the conversation screen branch.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, i: Int, i2: Int, i6: Int) : super(2) {
        this.kind = i6
        this.arg2 = obj
        this.arg4 = obj2
        this.child = obj3
        this.flags = i
        this.changed = i2
    }

    constructor(provider: ItemProvider?, obj: Any?, i: Int, obj2: Any?, i2: Int) : super(2) {
        this.kind = 0
        this.arg2 = provider
        this.arg4 = obj
        this.flags = i
        this.child = obj2
        this.changed = i2
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val n = (obj2 as Number).toInt()
        Content(obj as Composer, n)
        return Unit
    }

    fun Content(composer: Composer, n2: Int) {
        val n = this.flags
        val arg4 = this.arg4
        val child = this.child
        val kind = this.kind
        val changed = this.changed
        val arg2 = this.arg2
        // The two Int fields swap roles by kind. Kinds 0 and 1 pass flags as a plain argument and
        // merge changed with bit 0 set. Every other kind merges flags with bit 0 set and passes
        // changed as a trailing argument.
        when (kind) {
            0 -> {
                Shared.ListItem(arg2 as ItemProvider?, arg4, n, child, composer, WidgetSupport.mergeChanged(changed or 1))
            }
            1 -> {
                Shared.SlotItem(arg4, n, arg2 as SlotContent?, child as Function2<Any?, Any?, Any?>?, composer, WidgetSupport.mergeChanged(changed or 1))
            }
            2 -> {
                androidx.compose.ui.layout.a_2.c(arg2 as SubcomposeLayoutState?, arg4 as Modifier?, child as Function2<Any?, Any?, Any?>?, composer,
                        WidgetSupport.mergeChanged(n or 1), this.changed)
            }
            3 -> {
                com.bumptech.glide.e_2.I(arg2 as Function0<Any?>?, arg4 as DialogProperties?, child as Function2<Any?, Any?, Any?>?, composer,
                        WidgetSupport.mergeChanged(n or 1), this.changed)
            }
            4 -> {
                Shared.ConversationList(arg2 as ColumnScope?, arg4 as Function1<Any?, Any?>?, child as ConversationViewModel?, composer,
                        WidgetSupport.mergeChanged(n or 1), this.changed)
            }
            else -> {
                // Any kind other than 0 to 4 is treated as the conversation screen call, with arg2
                // as the modifier and child as the view model.
                Shared.ConversationScreen(arg2 as Modifier?, arg4 as Function0<Any?>?, child as ConversationViewModel?, composer,
                        WidgetSupport.mergeChanged(n or 1), this.changed)
            }
        }
    }
}
