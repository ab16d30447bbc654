package app.invoice

/** The invoice being paid (invoices.InvoiceHolder), as the billing client's stand-in names it. */
typealias InvoiceHolder = invoices.InvoiceHolder
