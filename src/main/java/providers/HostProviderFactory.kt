/*
 * Forwards each get call to the host dependencies with the index fixed at construction.
 */
package providers

import host.HostDependencies
import javax.inject.Provider

/** One of the host's services the sheet calls, by index. */
class HostProviderFactory(private val host: HostDependencies, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = host.get(index)
}
