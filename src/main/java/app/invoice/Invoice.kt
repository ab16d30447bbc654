package app.invoice

/** The invoice model under the name the payment sheet's screens use. */
typealias Invoice = app.model.Invoice
