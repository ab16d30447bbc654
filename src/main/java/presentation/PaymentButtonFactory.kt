/*
 * Chooses the pay button's text from the payment way and the card list.
 */
package presentation

import app.torlanor.PaymentWay
import cardlist.CardItem
import ru.talrotia.gpt.chat.mobile.R

/**
 * Makes the invoice screen's pay button for the selected way: paying by card with no saved card adds one first, with a
 * picked card names it.
 */
class PaymentButtonFactory {
    fun create(way: PaymentWay, cards: List<CardItem>): PaymentButton {
        // Name of the first selected card, or null when no card is selected or the list is empty.
        val selectedCard = cards.firstOrNull { it.selected }?.card?.name
        return PaymentButton({ resources ->
            when {
                // Checked first, so an empty list asks to add a card, since nothing can be
                // selected.
                way == PaymentWay.CARD && cards.isEmpty() -> resources.getString(R.string.welritec_cards_add_card_and_pay)
                way == PaymentWay.CARD && selectedCard != null ->
                    resources.getString(R.string.welritec_invoice_pay_with_card, selectedCard)
                else -> resources.getString(R.string.welritec_invoice_pay)
            }
        }, true)
    }
}
