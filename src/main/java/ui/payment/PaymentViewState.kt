package ui.payment

import app.model.Invoice

/** State of the payment screen: the payment result, the user message and the invoice shown with its options. */
data class PaymentViewState(
    val paymentResult: Any? = null,
    val userMessage: String? = null,
    val invoice: Invoice? = null,
    val detailsOptions: Any? = null,
    val needToLoadBrandInfo: Boolean = false,
)
