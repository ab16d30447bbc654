package app.torlanor

/** The invoice model (app.model.Invoice) under the name the cards screen reads it. */
typealias InvoiceInfo = app.model.Invoice
