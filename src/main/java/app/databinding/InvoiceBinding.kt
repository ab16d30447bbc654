/*
 * Plain holders for views that are already found: an included layout's root, and the invoice and
 * payment screens' views with nested RootBinding and LoadingBinding parts. No bind method is
 * declared, so whoever builds these must look the views up.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton

/** A binding that only has its root (an included layout). */
class RootBinding(@JvmField val root: View) : ViewBinding {
    override fun getRoot(): View = root
}

/** Minimal version (owner: invoice): the invoice screen's binding as ViewStateRenderer kind 1 reads it. */
class InvoiceBinding(
    @JvmField val root: ViewGroup,
    @JvmField val sceneRoot: ViewGroup,
    @JvmField val invoiceDetails: RootBinding,
    @JvmField val viewDivider: View,
    @JvmField val loading: LoadingBinding,
    @JvmField val iconClose: RootBinding,
    @JvmField val torlaNor: View,
    @JvmField val paymentButton: WelritecButton,
    @JvmField val offerInfoLabel: View,
) : ViewBinding {
    /**
     * root and sceneRoot are separate arguments and may be different views; getRoot always returns
     * root.
     */
    override fun getRoot(): View = root
}

/** Minimal version: the payment screen's binding as ViewStateRenderer kind 2 reads it. */
class PaymentBinding(
    @JvmField val root: ViewGroup,
    @JvmField val sceneRoot: ViewGroup,
    @JvmField val loading: LoadingBinding,
    @JvmField val btnCancel: WelritecButton,
    @JvmField val invoiceDetails: RootBinding,
) : ViewBinding {
    override fun getRoot(): View = root
}
