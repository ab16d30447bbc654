/*
 * Holds three fixed instances that name handlers. Invoking index 0 returns onMobileClicked, index
 * 1 returns performPayment, and any other index returns reset.
 */
package app.selection

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PaymentActionFunction(val index: Int) : Lambda<String>(0), Function0<String> {
    companion object {
        val MOBILE_CLICK = PaymentActionFunction(0)
        val PERFORM_PAYMENT = PaymentActionFunction(1)
        val RESET = PaymentActionFunction(2)
    }

    override fun invoke(): String = when (index) {
        0 -> "onMobileClicked"
        1 -> "performPayment"
        else -> "reset"
    }
}
