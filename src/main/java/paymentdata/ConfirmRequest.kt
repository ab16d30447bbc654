package paymentdata

/** A saved card as the cards screen shows and confirms it. */
data class ConfirmRequest(
    val id: String,
    val name: String?,
    val description: String?,
    val iconUrl: String?,
)
