/*
 * Holds a string value and a code. When invoked, it returns a text with the value embedded in a
 * template chosen by the code. The templates name deeplink, purchase, invoice, URL, web view and
 * phone verification steps.
 */
package deeplink

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Builds a log message for the given value; argType selects the message.
class DeeplinkMessage(
    value: String,
    argType: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    val argType: Int
    val value: String

    init {
        this.argType = argType
        this.value = value
    }

    override fun invoke(): String {
        // Codes 0 to 16 each select their own template. Any other code, including negatives, falls
        // to "getPurchaseInfo(value)". For example, code 3 with "42" gives "getPurchaseInfo
        // purchaseId=42", while code 17 gives "getPurchaseInfo(42)".
        return when (argType) {
            0 -> "encoded deeplinkDetails = $value"

            1 -> "parseFinishDeeplink $value"

            2 -> "deletePurchase purchaseId=$value"

            3 -> "getPurchaseInfo purchaseId=$value"

            4 -> "openBankApp deeplink($value)"

            5 -> "makeReturnDeeplink: returnDeeplink($value)"

            6 -> "openSbolPayDeeplink: payDeeplink($value)"

            7 -> "loadInvoiceDetails invoiceId = $value"

            8 -> "Cannot open uri == $value"

            9 -> "webPayment.webPaymentWebView.loadUrl($value)"

            10 -> "openUrl($value)"

            11 -> "getFullInvoice($value)"

            12 -> "getInvoice($value)"

            13 -> "requestSmsWithVerifyCode($value)"

            14 -> "verifyPhoneNumber($value)"

            15 -> "confirmPurchase($value)"

            16 -> "deletePurchase($value)"

            else -> "getPurchaseInfo($value)"
        }
    }
}
