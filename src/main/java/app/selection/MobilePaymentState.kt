/*
 * The private constructor keeps INSTANCE the only value that marks the mobile way as selected.
 */
package app.selection

/** The mobile-payment widget's state once its way is selected. */
class MobilePaymentState private constructor() {
    override fun toString() = "MobilePaymentState"

    companion object {
        @JvmField
        val INSTANCE = MobilePaymentState()
    }
}
