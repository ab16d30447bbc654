/*
 * Adds one of two screens to the fragment container. The navigator is first handed the transaction
 * through applyAnimations. Type 0 adds BanksFragment with a new bundle, and any other type adds
 * ManualUpdateFragment with no arguments.
 */
package app.router

import androidx.fragment.app.FragmentTransaction
import banks.BanksFragment
import manualupdate.ManualUpdateFragment
import res.ResIds
import util.Bundles
import kotlin.jvm.internal.Lambda

class ScreenPushTransaction(
    navigator: InternalRouter,
    screenType: Int,
) : Lambda<Unit>(1),
    Function1<FragmentTransaction, Unit> {

    val navigator: InternalRouter
    val screenType: Int

    init {
        this.screenType = screenType
        this.navigator = navigator
    }

    override fun invoke(transaction: FragmentTransaction) {
        // Only 0 is checked explicitly, so every nonzero screenType, negatives included, ends up
        // in the manual update branch.
        when (screenType) {
            0 -> {
                navigator.applyAnimations(transaction)
                transaction.add(ResIds.fragmentContainer, BanksFragment::class.java, Bundles.newBundle())
                return
            }

            else -> {
                navigator.applyAnimations(transaction)
                // Arguments are null here, unlike the banks branch, which always passes a fresh
                // bundle.
                transaction.add(ResIds.fragmentContainer, ManualUpdateFragment::class.java, null)
                return
            }
        }
    }
}
