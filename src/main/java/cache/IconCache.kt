/*
 * Keeps the menu icon vector once it is built, and turns a finish code plus a purchase's or an
 * application's ids into a result effect. Both builders fill a params object whose leading fields
 * are null, then share byCode.
 */
package cache

import androidx.compose.ui.graphics.vector.ImageVector
import mappings.FinishCodeCases
import payment.finish.FinishCode
import result.ApplicationParams
import result.CancelEffect
import result.Effect
import result.FailureEffect
import result.PurchaseParams
import result.SuccessEffect

/** Holds built icon vectors so they are made once; R8 merged the payment flow's result helpers in here too. */
object IconCache {

    /** The Filled.Menu vector, null until first built. */
    @JvmField
    var menu: ImageVector? = null

    /** A purchase's result once its invoice exists: the finish code picks success, cancel or failure. */
    @JvmStatic
    fun purchaseResult(code: FinishCode, orderId: String?, purchaseId: String?, productId: String, invoiceId: String?): Effect {
        // The arguments come in the order orderId, purchaseId, productId, but they are stored as
        // purchaseId, invoiceId, orderId, productId after two nulls.
        val params = PurchaseParams(null, null, purchaseId, invoiceId, orderId, productId)
        return byCode(code, params)
    }

    /** An application's result once its invoice exists. */
    @JvmStatic
    fun applicationResult(code: FinishCode, applicationId: String, purchaseId: String?, invoiceId: String?): Effect =
        byCode(code, ApplicationParams(null, applicationId, purchaseId, invoiceId))

    /**
     * The code's ordinal indexes a switch-map table. Table value 1 gives success, 2 gives cancel,
     * 3 to 6 give failure, and any other value throws NoWhenBranchMatchedException.
     */
    private fun byCode(code: FinishCode, params: Any): Effect =
        when (FinishCodeCases.`$SwitchMap$payment$finish$FinishCode`[code.ordinal]) {
            1 -> SuccessEffect(params)
            2 -> CancelEffect(params)
            3, 4, 5, 6 -> FailureEffect(params)
            else -> throw NoWhenBranchMatchedException()
        }
}
