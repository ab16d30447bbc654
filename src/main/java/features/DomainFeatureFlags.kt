package features

/** The payment sheet's domain flags: whether the invoice is read with its extended details (off here). */
class DomainFeatureFlags(val isExtendedInvoiceEnabled: Boolean = false)
