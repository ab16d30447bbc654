/*
 * A single mutable flag that starts true; holders read and write it directly.
 */
package loyalty

/** The loyalty (bonus) state of the payment; it no longer holds once another card is chosen. */
class LoyaltyStateHolder {
    @JvmField
    var isValid: Boolean = true
}
