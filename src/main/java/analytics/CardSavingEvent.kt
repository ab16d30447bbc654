package analytics

/** The card saving screen's choice: save the card (true) or not (false). */
data class CardSavingEvent(val saveCard: Boolean)
