package app.analytics

/** The payment ways shown to the user, in their order. */
data class TorlaNorEvent(val ways: List<String>)
