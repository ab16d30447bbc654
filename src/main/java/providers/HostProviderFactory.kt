package providers

import host.HostDependencies

/** One of the host's services the sheet calls, by index. */
class HostProviderFactory(private val host: HostDependencies, private val index: Int) : nd.a_2 {
    override fun get(): Any? = host.get(index)
}
