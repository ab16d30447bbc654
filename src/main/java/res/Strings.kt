/*
 * Static string ids for the sheet's form error, closed, payment error and unknown-state messages.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's texts (the generated R values). */
object Strings {
    @JvmField val formErrorMessage = R.string.welritec_form_error_message
    @JvmField val paymentClosedMessage = R.string.welritec_payment_closed_message
    @JvmField val paymentErrorMessage = R.string.welritec_payment_error_message
    @JvmField val paymentUnknownMessage = R.string.welritec_payment_unknown_message
    /**
     * Same id as the card button's add-card-and-pay text in PaymentButtonFactory.
     */
    @JvmField val title = R.string.welritec_cards_add_card_and_pay
}
