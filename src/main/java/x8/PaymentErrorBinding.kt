/*
 * Holds the views of the payment error layout: the root, buttons, texts and icon binding are
 * passed in, and the trace id view is looked up from the root at construction. A root without that
 * id makes construction throw, since the property cannot hold null.
 */
package x8

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton
import g8.ResIds

/** Binding of welritec_native_fragment_payment_error (made by app.payment.PaymentErrorBinder). */
class PaymentErrorBinding(
    private val rootView: ConstraintLayout,
    @JvmField val partnerButton: WelritecButton,
    @JvmField val supportButton: WelritecButton,
    @JvmField val title: TextView,
    @JvmField val icon: IconBinding,
    @JvmField val subtitle: TextView,
) : ViewBinding {

    /** The trace id line under the text. */
    @JvmField
    val traceIdView: TextView = rootView.findViewById(ResIds.traceIdView)

    override fun getRoot(): ConstraintLayout = rootView
}
