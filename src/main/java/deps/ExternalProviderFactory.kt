/*
 * Looks up the host's object by this index each time get() is called, not when the provider is
 * made.
 */
package deps

import external.ExternalDependencies
import javax.inject.Provider

/** One of the host's objects the sheet's screens use, by index. */
class ExternalProviderFactory(private val external: ExternalDependencies, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = external.get(index)
}
