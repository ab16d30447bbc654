/*
 * Pairs a card with its selection flag for the card list.
 */
package cardlist

import paymentdata.ConfirmRequest

/** A row of the cards screen: the card and whether it is the selected one. */
data class CardItem(@JvmField val card: ConfirmRequest, @JvmField val selected: Boolean) {
    /**
     * Read from the card on each access, not stored.
     */
    val id: String get() = card.id
}
