package cards

/** The invoice under the name the payment-ways presenter reads it by. */
typealias CardsResponse = app.model.Invoice
