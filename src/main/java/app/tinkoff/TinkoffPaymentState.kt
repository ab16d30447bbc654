/*
 * The private constructor keeps INSTANCE the only value that marks this way as selected.
 */
package app.tinkoff

/** The TinkoffPayment widget's state once its way is selected. */
class TinkoffPaymentState private constructor() {
    override fun toString() = "TinkoffPaymentState"

    companion object {
        @JvmField
        val INSTANCE = TinkoffPaymentState()
    }
}
