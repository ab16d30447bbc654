package config

/** The payment sheet's settings as the cards screen reads them. */
interface PaymentConfig {
    /** Whether a card may be added (and saved) before paying. */
    fun isAddCardEnabled(): Boolean

    /** Forgets the choices made for the current payment. */
    fun reset()
}
