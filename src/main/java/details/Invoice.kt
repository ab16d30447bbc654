package details

/** The payment backend's invoice. */
typealias Invoice = app.model.Invoice
