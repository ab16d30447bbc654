/*
 * The loyalty block's immutable state, changed only by making copies.
 */
package app.loyalty

/** The loyalty block of the payment screen: its data, whether it is loading, and the text it shows. */
data class LoyaltyState(val info: Any?, val isLoading: Boolean, val message: String?) {

    /**
     * Example: mask 5 sets bits 0 and 2, so info and message come from state and isLoading comes
     * from the arguments. Mask 0 takes all three fields from the arguments.
     */
    companion object {
        /** Kotlin's copy in its "$default" form: bit 0, 1 or 2 of mask keeps that field of state. */
        @JvmStatic
        fun copyWith(state: LoyaltyState, info: Any?, isLoading: Boolean, message: String?, mask: Int): LoyaltyState =
            LoyaltyState(
                if (mask and 1 != 0) state.info else info,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.message else message
            )
    }
}
