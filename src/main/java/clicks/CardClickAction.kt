/*
 * Adapts a lambda to ItemClickCallback: each clicked card goes straight to the action, unchanged.
 */
package clicks

import callbacks.ItemClickCallback
import paymentdata.ConfirmRequest

/** A click on a saved card: hands the card to the action. */
class CardClickAction(private val action: (ConfirmRequest) -> Unit) : ItemClickCallback {
    override fun onItemClick(card: ConfirmRequest) {
        action(card)
    }
}
