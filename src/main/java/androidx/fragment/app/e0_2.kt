/*
 * Fragment factory that looks up a provider by the loaded fragment class and falls back to
 * FragmentFactory's default instantiation when there is none.
 */
package androidx.fragment.app

import javax.inject.Provider

/**
 * The payment sheet's child FragmentFactory: a screen the graph has a provider for (by its class) is made by that
 * provider, any other screen by its no-argument constructor.
 */
class e0_2(private val providers: Map<Class<*>, Any>) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // A map value that is not a Provider throws ClassCastException. A provider that returns
        // null also falls back to super.instantiate.
        val provider = providers[loadFragmentClass(classLoader, className)] as Provider<*>?
        return provider?.get() as Fragment? ?: super.instantiate(classLoader, className)
    }
}
