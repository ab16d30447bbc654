/*
 * A stateless marker whose private constructor makes INSTANCE its only value.
 */
package ca

/** The BistroPayment widget's state once its way is selected. */
class BistroPaymentState private constructor() {
    override fun toString() = "BistroPaymentState"

    companion object {
        @JvmField
        val INSTANCE = BistroPaymentState()
    }
}
