/*
 * Calls ProvideAndroidCompositionLocals from Kotlin with visibility checks suppressed. The call is
 * wrapped in a composable lambda, which is run with the caller's composer and changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * compose-ui's ProvideAndroidCompositionLocals, which takes the internal AndroidComposeView (javac cannot read that
 * class's signature, so the call is made from Kotlin).
 */
object AndroidLocals {
    @JvmStatic
    fun provide(owner: View, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // owner must be an AndroidComposeView and content a composable lambda. Either wrong type
        // throws ClassCastException when the lambda runs, not when provide is called.
        val provider: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            ProvideAndroidCompositionLocals(owner as AndroidComposeView, content as @Composable () -> Unit)
        }
        // Unlike the other wrappers, this passes the caller's changed flags on.
        @Suppress("UNCHECKED_CAST")
        (provider as (Composer, Int) -> Unit)(composer, changed)
    }
}
