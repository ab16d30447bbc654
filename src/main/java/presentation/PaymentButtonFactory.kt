package presentation

import app.torlanor.PaymentWay
import cardlist.CardItem
import ru.talrotia.gpt.chat.mobile.R

/** Makes the invoice screen's pay button for the selected way: paying by card with no saved card adds one first. */
class PaymentButtonFactory {
    fun create(way: PaymentWay, cards: List<CardItem>): PaymentButton {
        val text = if (way == PaymentWay.CARD && cards.isEmpty()) {
            R.string.welritec_cards_add_card_and_pay
        } else {
            R.string.welritec_invoice_pay
        }
        return PaymentButton({ resources -> resources.getString(text) }, true)
    }
}
