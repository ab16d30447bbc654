package invoice.viewobjects

/** The invoice screen's state (presentation.InvoiceViewState) under the name its renderer reads. */
typealias InvoiceViewState = presentation.InvoiceViewState
