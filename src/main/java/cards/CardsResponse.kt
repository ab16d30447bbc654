package cards

/** The invoice model (app.model.Invoice) under the name the payment ways' presenter reads it. */
typealias CardsResponse = app.model.Invoice
