package deps

import external.ExternalDependencies

/** One of the host's objects the sheet's screens use, by index. */
class ExternalProviderFactory(private val external: ExternalDependencies, private val index: Int) : nd.a_2 {
    override fun get(): Any? = external.get(index)
}
