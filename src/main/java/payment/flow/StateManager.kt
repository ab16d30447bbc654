/*
 * Declares the single entry through which a new state or parsed input reaches the payment flow's
 * state manager. Callers pass any object, and the implementation decides what it means.
 */
package payment.flow

/**
 * The payment sheet's state manager (StateManagerImpl): the flow's commands (StartPaymentCommand,
 * ProcessInvoiceCommand, ProcessPurchaseCommand, ResetCommand, all com.bumptech.glide.c_2) move it on. The billing
 * client's return-link handler hands it what it parsed from a link (deeplink.serialization.DeeplinkDetailsJson), which
 * it turns into its flow's command, so the entry takes Any.
 */
interface StateManager {
    fun updateState(state: Any)
}
