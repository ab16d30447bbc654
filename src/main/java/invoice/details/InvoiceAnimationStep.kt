package invoice.details

/** Minimal version (owner: invoice): a step of the offer-info animation of the invoice screen. */
class InvoiceAnimationStep(@JvmField val fragment: InvoiceFragment, @JvmField val kind: Int)
