/*
 * Builds the payment error screen's binding from its root view. The partner and support buttons,
 * title, icon and subtitle are looked up by id in that order, and an IconBinding is built from the
 * icon. All of them are wrapped in a PaymentErrorBinding whose root is the ConstraintLayout.
 */
package app.payment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton
import g8.ResIds
import kotlin.jvm.internal.FunctionReferenceImpl
import m7.CommonUtils
import x8.IconBinding
import x8.PaymentErrorBinding

/**
 * Acts as a one-argument function reference to PaymentErrorBinding.bind, so it can be passed where
 * a View-to-binding function is expected.
 */
object PaymentErrorBinder : FunctionReferenceImpl(
    1,
    PaymentErrorBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/sdkit/welritec/paylibnative/ui/databinding/WelritecNativeFragmentPaymentErrorBinding;",
    0
), Function1<Any?, Any?> {

    override fun invoke(view: Any?): Any? {
        val view = view as View
        // rId always holds the id being looked up, so after the first failed lookup it names the
        // missing view, and no later lookups run.
        var rId = ResIds.partnerButton
        val partnerButton = CommonUtils.findChildViewById(view, rId) as WelritecButton?
        if (partnerButton != null) {
            rId = ResIds.supportButton
            val supportButton = CommonUtils.findChildViewById(view, rId) as WelritecButton?
            if (supportButton != null) {
                rId = ResIds.title
                val title = CommonUtils.findChildViewById(view, rId) as TextView?
                if (title != null) {
                    rId = ResIds.icon
                    val icon = CommonUtils.findChildViewById(view, rId)
                    if (icon != null) {
                        val binding = IconBinding.bind(icon)
                        rId = ResIds.subtitle
                        val subtitle = CommonUtils.findChildViewById(view, rId) as TextView?
                        if (subtitle != null) {
                            // The root itself must be a ConstraintLayout; otherwise the cast
                            // throws ClassCastException instead of the missing-view error.
                            return PaymentErrorBinding(
                                view as ConstraintLayout,
                                partnerButton,
                                supportButton,
                                title,
                                binding,
                                subtitle
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        val missing = view.resources.getResourceName(rId)
        throw NullPointerException("Missing required view with ID: ".plus(missing))
    }
}
