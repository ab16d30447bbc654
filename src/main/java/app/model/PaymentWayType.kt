/*
 * Maps the payment backend's way codes to constants, and [of] turns a code the app does not know
 * into null.
 */
package app.model

/** A payment way the payment backend offers in an invoice, by the code it lists (Invoice.torlaNor). */
enum class PaymentWayType(val code: String) {
    CARD("card"),
    NEW_CARD("new"),
    SBP("sbp"),
    SBOLPAY("app2sbol"),
    MOBILE("mobile_b"),
    TINKOFFPAY("tinkoff_p");

    /**
     * The lookup scans the entries in order and is case-sensitive: of("app2sbol") gives SBOLPAY,
     * while of("visa") and of("CARD") give null.
     */
    companion object {
        /** The way with the code; null for a code this app does not know. */
        fun of(code: String): PaymentWayType? = entries.firstOrNull { it.code == code }
    }
}
