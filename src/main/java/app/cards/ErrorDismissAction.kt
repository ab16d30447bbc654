/*
 * A stateless reducer: given a CardsViewState, it returns a copy in which only the payment state
 * changes.
 */
package app.cards

import paystates.CardsPaymentState

/** Clears the cards screen's error: its payment state goes back to the initial one. */
object ErrorDismissAction : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as CardsViewState).copy(paymentState = CardsPaymentState.INITIAL)
}
