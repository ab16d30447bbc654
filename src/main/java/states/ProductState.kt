package states

/** The flow of a product purchase (Started, InvoiceCreated, Finishing, Failed). */
typealias ProductState = payment.flow.PurchaseState
