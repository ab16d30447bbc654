/*
 * Emits the offer link as a view-model event only when the selected payment way is CARD or WEBPAY;
 * otherwise nothing is emitted.
 */
package invoice.details

import app.torlanor.PaymentWay

internal suspend fun InvoiceDetailsViewModel.openOfferLink() {
    val link = when (paymentWaySelector.selected.value) {
        PaymentWay.CARD, PaymentWay.WEBPAY -> "https://docs.appshop.example/legal_info/offers"
        else -> null
    }
    if (link != null) {
        mutableEvents.emit(link)
    }
}
