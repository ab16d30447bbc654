package network

/** The invoice client (app.invoice.InvoiceNetworkClient) under the name the invoice holder takes it. */
typealias InvoiceNetworkClient = app.invoice.InvoiceNetworkClient
