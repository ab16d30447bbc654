/*
 * Lets the billing client reach the payment flow. The component hands out a flow handler, which
 * exposes the error reporter, the link parser and the state manager, and can show the sheet.
 */
package d8

import deeplink.DeeplinkParser
import logging.ErrorReporter
import payment.flow.StateManager

/** The payment sheet's dependency component, as far as the billing client uses it. */
interface WelritecComponent {
    fun paymentFlowHandler(): PaymentFlowHandler
}

/** Moves the payment flow on when a payment returns to the app. */
interface PaymentFlowHandler {
    fun getErrorReporter(): ErrorReporter

    fun getDeeplinkParser(): DeeplinkParser

    fun getStateManager(): StateManager

    /** Shows the payment sheet for the flow's current state. */
    fun startFlow()
}
