package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties
import windows.Popups

/**
 * The payment flow's flow-args base (InvoiceFlowArgs, PurchaseFlowArgs, ApplicationFlowArgs). R8 also placed merged
 * statics under this name; they live in the companion: an icon vector and the payment sheet's two static slots.
 */
abstract class e_2 {

    /**
     * X always asks for a tracked lambda, so the runtime records where it is invoked and
     * recomposes those places when a later composition passes a new block under the same key.
     */
    companion object {
        /** The Filled.WbSunny vector, null until first built. */
        @JvmField
        var d: ImageVector? = null

        /** The host's dependencies for the payment sheet (deps.NativeDependencies), set before the sheet opens. */
        @JvmField
        var a: Any? = null

        /** The sheet's object graph (app.welritec.di.DependencyContainer), built once from [a]; dropped on close. */
        @JvmField
        var b: Any? = null

        /** The composable lambda kept in the composition under [key] (the runtime's composableLambda, tracked). */
        @JvmStatic
        fun X(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

        /** Dialog(onDismissRequest, properties, content). */
        @JvmStatic
        fun I(
            onDismissRequest: Function0<*>?,
            properties: DialogProperties?,
            content: Function2<*, *, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) = Popups.dialog(onDismissRequest, properties, content, composer, changed, defaults)
    }
}
