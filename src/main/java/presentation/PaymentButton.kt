/*
 * Keeps the pay button as plain data, with its text deferred until resources are at hand.
 */
package presentation

import android.content.res.Resources

/** The invoice screen's pay button: its text and whether it can be pressed. */
data class PaymentButton(val text: ButtonText, val enabled: Boolean)

/** A button's text, resolved against the resources when shown. */
fun interface ButtonText {
    fun resolve(resources: Resources): String
}
