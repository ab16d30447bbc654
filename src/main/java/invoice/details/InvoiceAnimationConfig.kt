/*
 * Two named ends of the offer-info animation: shown and hidden.
 */
package invoice.details

/** Minimal version (owner: invoice): the ends of the offer-info animation. */
enum class InvoiceAnimationConfig {
    SHOW_END,
    HIDE_START,
}
