/*
 * Takes a navigator, optional arguments and a screen code. When invoked, it lets the navigator
 * prepare the transaction and then adds one of four fragment classes. Code 0 adds
 * WebPaymentFragment, 1 adds CardSavingFragment, 2 adds app.cards.PaymentFragment, and any other
 * code adds ui.payment.PaymentFragment.
 */
package app.router

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.webview.WebPaymentFragment
import app.ui.screens.CardSavingFragment
import ui.payment.PaymentFragment
import res.ResIds
import util.Bundles
import kotlin.jvm.internal.Lambda

// Adds the screen selected by screenType to the fragment container.
class ScreenTransaction(
    navigator: InternalRouter,
    args: Bundle?,
    screenType: Int,
) : Lambda<Unit>(1),
    Function1<FragmentTransaction, Unit> {

    /**
     * May be null. Three branches replace null with a new bundle, but the card saving branch
     * passes it through unchanged.
     */
    val args: Bundle?
    val navigator: InternalRouter
    val screenType: Int

    init {
        this.screenType = screenType
        this.args = args
        this.navigator = navigator
    }

    override fun invoke(transaction: FragmentTransaction) {
        // For example, screenType 7 matches no numbered case and takes the else branch, adding
        // ui.payment.PaymentFragment.
        when (screenType) {
            0 -> {
                navigator.applyAnimations(transaction)
                val args: Bundle = args ?: Bundles.newBundle()
                transaction.add(ResIds.fragmentContainer, WebPaymentFragment::class.java, args)
                return
            }

            1 -> {
                navigator.applyAnimations(transaction)
                transaction.add(ResIds.fragmentContainer, CardSavingFragment::class.java, args)
                return
            }

            2 -> {
                navigator.applyAnimations(transaction)
                val args: Bundle = args ?: Bundles.newBundle()
                // This is fully qualified because the simple name PaymentFragment is imported from
                // ui.payment.
                transaction.add(ResIds.fragmentContainer, app.cards.PaymentFragment::class.java, args)
                return
            }

            else -> {
                navigator.applyAnimations(transaction)
                val args: Bundle = args ?: Bundles.newBundle()
                transaction.add(ResIds.fragmentContainer, PaymentFragment::class.java, args)
                return
            }
        }
    }
}
