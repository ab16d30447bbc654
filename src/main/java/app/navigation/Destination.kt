/*
 * Three screen keys, used as the element type of RouterImpl's per-router screen lists.
 */
package app.navigation

/** The sheet's screens as kept on the router's back stack. */
enum class Destination {
    INVOICE_DETAILS,
    CARDS,
    ADD_CARD,
}
