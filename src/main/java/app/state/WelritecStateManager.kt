package app.state

/** The payment sheet's flow state under the name the Tinkoff way's handler uses. */
typealias WelritecStateManager = payment.flow.StateManagerImpl
