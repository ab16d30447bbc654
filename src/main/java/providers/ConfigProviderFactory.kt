/*
 * Forwards each get call to the configuration, using the index fixed when the provider was built.
 */
package providers

import config.ConfigDependencies
import javax.inject.Provider

/** One value of the host's configuration of the sheet, by index. */
class ConfigProviderFactory(private val config: ConfigDependencies, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = config.get(index)
}
