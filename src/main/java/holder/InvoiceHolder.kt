package holder

/** The invoice being paid (invoices.InvoiceHolder), as app.invoice.InvoiceHolderImpl and the loading screen name it. */
interface InvoiceHolder : invoice.InvoiceHolder
