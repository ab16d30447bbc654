package providers

import config.ConfigDependencies

/** One value of the host's configuration of the sheet, by index. */
class ConfigProviderFactory(private val config: ConfigDependencies, private val index: Int) : nd.a_2 {
    override fun get(): Any? = config.get(index)
}
