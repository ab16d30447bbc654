package chat.ui.screens

/** The invoice model (app.model.Invoice) under the name the invoice holder keeps it. */
typealias InvoiceResponse = app.model.Invoice
