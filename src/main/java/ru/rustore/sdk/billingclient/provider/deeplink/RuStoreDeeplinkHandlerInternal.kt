/*
 * Handles an incoming deeplink only when the intent's data URI starts with the given prefix. It
 * logs the intent and URI, parses the URI into a message and stores it in the state manager, then
 * starts the payment flow.
 */
package ru.rustore.sdk.billingclient.provider.deeplink

import android.content.Intent
import app.dispatch.ActionFunction
import bd.WelritecSdk
import common.logDebug
import d8.WelritecComponent
import m2.debug
import r6.DeeplinkException

internal object RuStoreDeeplinkHandlerInternal {

    internal const val DEEPLINK_HOST = "ru.rustore.sdk.billingclient.back"

    internal fun handleDeeplink(
        welritecSdk: WelritecSdk,
        intent: Intent?,
        deeplink: String
    ) {
        // A null intent or null data ends the call silently, as does a URI that does not start
        // with the prefix.
        val deeplinkValue = intent?.data?.toString() ?: return
        if (!deeplinkValue.startsWith(deeplink)) return
        val paymentFlowHandler = (welritecSdk.componentProvider.get() as WelritecComponent).paymentFlowHandler()
        val errorReporter = paymentFlowHandler.getErrorReporter()
        errorReporter.logDebug(ActionFunction(12, intent))
        errorReporter.debug { "Handle deeplink: $deeplinkValue" }
        try {
            // The order is parse, store the state, then start the flow. A DeeplinkException thrown
            // by any of the three is only logged, so the flow is not started.
            val message = paymentFlowHandler.getDeeplinkParser().parse(deeplinkValue)
            paymentFlowHandler.getStateManager().updateState(message)
            paymentFlowHandler.startFlow()
        } catch (e: DeeplinkException) {
            errorReporter.e(null) { "Failed to handle deeplink: ${e.message}" }
        }
    }
}
