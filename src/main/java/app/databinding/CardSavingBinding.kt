/*
 * Holds the card-saving screen's views, already found, so code reaches the cancel and pay buttons,
 * the content area and the nested loading binding through fields; getRoot returns the root layout.
 */
package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton

/** Binding of welritec_card_saving_fragment (made by app.ui.screens.CardSavingBindingFactory). */
class CardSavingBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnCancel: WelritecButton,
    @JvmField val btnPay: WelritecButton,
    @JvmField val content: ConstraintLayout,
    @JvmField val loading: LoadingBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
