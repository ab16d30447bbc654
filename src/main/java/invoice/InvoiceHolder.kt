package invoice

/** The invoice being paid (invoices.InvoiceHolder), as the sheet's view models take it. */
interface InvoiceHolder : invoices.InvoiceHolder
