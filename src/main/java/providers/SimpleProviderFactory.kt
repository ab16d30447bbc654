/*
 * Turns a fixed id into a dependency that needs no inputs.
 */
package providers

import app.welritec.ui.FragmentHandlerProvider
import javax.inject.Provider

/**
 * Providers that need no other dependency: 2 gives a new back-press/fragment registry of the sheet, 3 the SMS reader of
 * the SMS confirmation (none on this device: the code is typed).
 */
class SimpleProviderFactory(private val id: Int) : Provider<Any?> {
    /**
     * Any id other than 2 or 3 throws AssertionError carrying the id, at get time.
     */
    override fun get(): Any? = when (id) {
        2 -> FragmentHandlerProvider()
        3 -> null
        else -> throw AssertionError(id)
    }
}
