package states

/** The holder of the payment flow's state (its `state`): the sheet's state manager. */
typealias PaymentStateHolder = payment.flow.StateManagerImpl
