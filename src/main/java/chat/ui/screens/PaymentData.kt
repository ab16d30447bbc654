package chat.ui.screens

import kotlinx.serialization.Serializable

/** What confirms an invoice's payment: the code the payer was sent. */
@Serializable
data class PaymentData(val code: String)
