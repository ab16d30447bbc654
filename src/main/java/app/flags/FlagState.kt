package app.flags

import app.model.Invoice

/** The invoice and whether the flagged feature is off. */
data class FlagState(val invoice: Invoice, val isDisabled: Boolean)
