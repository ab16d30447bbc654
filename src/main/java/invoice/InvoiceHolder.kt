package invoice

/** The invoice holder under the name the payment-ways presenter uses. */
typealias InvoiceHolder = invoices.InvoiceHolder
