/*
 * Wraps one of five composable calls behind a two-argument lambda, with kindfi choosing the call.
 * Each constructor stores three untyped arguments, one composable function and two Int masks.
 * invoke unboxes the composer and forwards it to Content. Every branch merges flags with bit 0
 * forced and passes changed on as the last argument. The branches differ only in which stored
 * field is cast to which parameter and which composable receives them.
 */
package chat.ui.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import common.Shared
import kotlin.jvm.internal.Lambda
import selection.SelectionState
import widgets.WidgetSupport
import windows.Popups

class MaterialContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kindfi: Int
    @JvmField
    val arg: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val composable: Function2<Any?, Any?, Any?>?
    @JvmField
    val arg3: Any?
    @JvmField
    val flags: Int
    @JvmField
    val changed: Int

    /**
     * Always kind 3. Here the content lambda is stored in arg3, while composable holds the other
     * function.
     */
    constructor(holder: SubcomposeLayoutState?, decoration: Modifier?, composable: Function2<Any?, Any?, Any?>?, content: Function2<Any?, Any?, Any?>?, flags: Int, changed: Int) : super(2) {
        this.kindfi = 3
        this.arg = holder
        this.arg2 = decoration
        this.composable = composable
        this.arg3 = content
        this.flags = flags
        this.changed = changed
    }

    /**
     * Stores its arguments field for field, with kindfi taken from the caller.
     */
    constructor(arg: Any?, arg2: Any?, arg3: Any?, composable: Function2<Any?, Any?, Any?>?, flags: Int, changed: Int, kindfi: Int) : super(2) {
        this.kindfi = kindfi
        this.arg = arg
        this.arg2 = arg2
        this.arg3 = arg3
        this.composable = composable
        this.flags = flags
        this.changed = changed
    }

    /**
     * Stores the same fields as the previous constructor but takes arg2 before arg. The trailing
     * Int is not stored and only keeps the two signatures apart.
     */
    constructor(arg2: Any?, arg: Any?, arg3: Any?, composable: Function2<Any?, Any?, Any?>?, flags: Int, changed: Int, kindfi: Int, unused: Int) : super(2) {
        this.kindfi = kindfi
        this.arg2 = arg2
        this.arg = arg
        this.arg3 = arg3
        this.composable = composable
        this.flags = flags
        this.changed = changed
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        Content(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun Content(composer: Composer, n: Int) {
        val kindfi = this.kindfi
        val n2 = this.flags
        val arg3 = this.arg3
        val arg = this.arg
        val arg2 = this.arg2
        // The n mask passed in is not read. Any kindfi other than 0 to 3 reaches the Popups.show
        // branch.
        when (kindfi) {
            0 -> {
                Shared.ActionPanel(arg as Function0<Any?>?, arg2 as Modifier?, arg3 as LayoutConfig?, composable, composer,
                        WidgetSupport.mergeChanged(n2 or 1), this.changed)
            }
            1 -> {
                com.bumptech.glide.c_2.m(arg2 as Modifier?, arg as SelectionState?, arg3 as Function1<Any?, Any?>?, composable, composer,
                        WidgetSupport.mergeChanged(n2 or 1), this.changed)
            }
            2 -> {
                androidx.compose.material3.b0_2.a(arg as ColorScheme?, arg2 as Shapes?, arg3 as Typography?,
                        composable, composer, WidgetSupport.mergeChanged(n2 or 1), this.changed)
            }
            3 -> {
                // This is the only branch that passes two functions, with composable placed before
                // arg3; it pairs with the first constructor, which always sets kindfi to 3.
                androidx.compose.ui.layout.a_2.b(arg as SubcomposeLayoutState?, arg2 as Modifier?, composable, arg3 as Function2<Any?, Any?, Any?>?,
                        composer, WidgetSupport.mergeChanged(n2 or 1), this.changed)
            }
            else -> {
                // arg2 is cast to the position provider and arg to the dismiss-style Function0,
                // the same arg2-before-arg order used in kind 1.
                Popups.show(arg2 as PopupPositionProvider?, arg as Function0<Any?>?, arg3 as PopupProperties?, composable, composer,
                        WidgetSupport.mergeChanged(n2 or 1), this.changed)
            }
        }
    }
}
