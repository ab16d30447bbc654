package paymentdata

/** A saved card as the cards screen shows and confirms it. */
data class ConfirmRequest(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val iconUrl: String?,
)
