package app.invoice

/** The invoice screen's state (presentation.InvoiceViewState) under the name the cards' reducer reads. */
typealias InvoiceViewState = presentation.InvoiceViewState
