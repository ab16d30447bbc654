package app.invoice

/** The invoice holder under the name the Tinkoff way's handler uses. */
typealias InvoiceHolder = invoices.InvoiceHolder
