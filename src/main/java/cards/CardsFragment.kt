package cards

/** The saved-cards screen under the name the router and the sheet's fragment factory use. */
typealias CardsFragment = app.cards.PaymentFragment
