/*
 * Prepares a fragment transaction for the first screen. It sets custom enter and exit animations,
 * then adds a LoadingFragment with a new bundle to the fragment container.
 */
package app.router

import androidx.fragment.app.FragmentTransaction
import app.loading.LoadingFragment
import res.AnimRes
import res.ResIds
import util.Bundles
import kotlin.jvm.internal.Lambda

class FirstScreenTransaction(arity: Int) : Lambda<Unit>(arity),
    Function1<FragmentTransaction, Unit> {

    override fun invoke(transaction: FragmentTransaction) {
        // Custom animations apply only to operations added after this call, so it must come before
        // add.
        transaction.setCustomAnimations(AnimRes.enter, AnimRes.exit, AnimRes.exit, AnimRes.exit)
        transaction.add(ResIds.fragmentContainer, LoadingFragment::class.java, Bundles.newBundle())
    }

    companion object {
        /**
         * Created with arity 1 to match the one-argument invoke.
         */
        @JvmField
        val instance: FirstScreenTransaction = FirstScreenTransaction(1)
    }
}
