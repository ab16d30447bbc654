/*
 * Holds the invoice screen's state as an immutable value that reducers replace through copy. The
 * computed properties derive what the view shows from the stored fields, so they stay correct
 * after every copy without being stored themselves.
 */
package presentation

import app.model.Invoice

/**
 * The invoice screen's state:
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
    val detailsOptions: Any? = null,
    val extras: Any? = null,
) {
    /** The pay button; it can be pressed only while the button is clickable. */
    val details: PaymentButton?
        get() = button?.let { it.copy(enabled = it.enabled && isButtonClickable) }

    /** The offer link shows with the pay button. */
    val isOfferInfoVisible: Boolean
        get() = button != null

    /** The payment ways' list. */
    val isTorlaNorVisible: Boolean
        get() = isSelectionVisible

    /**
     * False until an invoice is set, since the default leaves it out.
     */
    val isInvoiceVisible: Boolean
        get() = invoice != null
}
