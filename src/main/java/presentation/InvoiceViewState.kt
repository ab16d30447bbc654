package presentation

import app.model.Invoice

/**
 * The invoice screen's state (also named invoice.viewobjects.InvoiceViewState and app.invoice.InvoiceViewState):
 * the invoice, its price, the pay button (details) and which parts show.
 */
data class InvoiceViewState(
    val button: PaymentButton?,
    val price: String?,
    val isCloseButtonVisible: Boolean,
    val isBackButtonVisible: Boolean,
    val isSelectionVisible: Boolean,
    val isButtonClickable: Boolean,
    val isLogoVisible: Boolean,
    val invoice: Invoice? = null,
    val isLoading: Boolean = false,
    val isOfferInfoVisible: Boolean = false,
    val detailsOptions: Any? = null,
    val extras: Any? = null,
) {
    /** The pay button. */
    val details: PaymentButton?
        get() = button

    /** The payment ways' list. */
    val isTorlaNorVisible: Boolean
        get() = isSelectionVisible

    val isInvoiceVisible: Boolean
        get() = invoice != null
}
