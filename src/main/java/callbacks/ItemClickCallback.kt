/*
 * Delivers a clicked row's card to a single-method listener, which a lambda can implement.
 */
package callbacks

import paymentdata.ConfirmRequest

/** Takes the card of a clicked row. */
fun interface ItemClickCallback {
    fun onItemClick(card: ConfirmRequest)
}
