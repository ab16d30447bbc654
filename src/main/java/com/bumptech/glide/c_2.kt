/*
 * An abstract base with no members of its own. Its companion holds one static slot, r_3, which
 * nothing here assigns, and thin wrappers that pass their arguments unchanged to Compose
 * foundation or WidgetSupport and keep no state. L never suspends: callers get Unit back as its
 * result rather than a suspension marker. T casts factory to a composable extension lambda, which
 * works because that lambda's compiled form takes the receiver, the Composer and the changed
 * flags.
 */
package com.bumptech.glide

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import widgets.WidgetSupport
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The payment flow's state base (payment/flow: Empty, Idle, the invoice, purchase and application states, and the
 * commands StateManagerImpl.updateState takes). R8 also placed merged statics under this name; they live in the
 * companion.
 */
abstract class c_2 {

    companion object {
        /** The Filled.Stop vector, null until first built. */
        @JvmField
        var r_3: ImageVector? = null

        /** SelectionContainer: the text inside can be selected and copied. */
        @Composable
        fun l(content: @Composable () -> Unit) {
            // This overload keeps the selection state inside the container, unlike m, whose caller
            // holds it.
            SelectionContainer { content() }
        }

        /**
         * The session's refresh for a lifecycle owner, as RefreshContinuation re-enters it (owner, frame). Its body is
         * not in the tree, so it returns at once.
         */
        @JvmStatic
        fun L(owner: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit

        /** modifier.composed(inspectorInfo, factory). */
        @JvmStatic
        fun T(
            modifier: Modifier,
            inspectorInfo: (InspectorInfo) -> Unit,
            factory: (Modifier, Composer, Int) -> Modifier
        ): Modifier = modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)

        /** A layout stacking its children at the top-left corner (foundation's SimpleLayout). */
        @JvmStatic
        fun o(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
            WidgetSupport.simpleLayout(modifier, content, composer, changed, defaults)

        /** SelectionContainer(modifier, selection, onSelectionChange, children): a selection the caller keeps. */
        @JvmStatic
        fun m(
            modifier: Modifier?,
            selection: Any?,
            onSelectionChange: Function1<*, *>?,
            children: Function2<*, *, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) = WidgetSupport.selectionContainer(modifier, selection, onSelectionChange, children, composer, changed, defaults)
    }
}
