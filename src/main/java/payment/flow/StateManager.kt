package payment.flow

/**
 * The payment sheet's state manager (StateManagerImpl): the flow's commands (StartPaymentCommand,
 * ProcessInvoiceCommand, ProcessPurchaseCommand, ResetCommand, all com.bumptech.glide.c_2) move it on. The billing
 * client's return-link handler hands a state manager what it parsed from a link, which is no command yet, so the
 * entry takes Any.
 */
interface StateManager {
    fun updateState(state: Any)
}
