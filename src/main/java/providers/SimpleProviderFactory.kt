package providers

import app.welritec.ui.FragmentHandlerProvider

/** Providers that need no other dependency: 2 gives a new back-press/fragment registry of the sheet. */
class SimpleProviderFactory(private val id: Int) : nd.a_2 {
    override fun get(): Any? = when (id) {
        2 -> FragmentHandlerProvider()
        else -> throw AssertionError(id)
    }
}
