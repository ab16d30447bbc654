package app.invoice

/** The invoice being paid, under the name the Tinkoff way's handler uses. */
typealias InvoiceHolder = invoices.InvoiceHolder
