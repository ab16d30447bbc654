package ways

import app.torlanor.PaymentWay

/** A row of the payment-ways list. */
data class WayItem(
    val way: PaymentWay,
    val isSelected: Boolean,
)
