/*
 * An index-keyed source of untyped configuration values.
 */
package config

/** The host's configuration of the sheet (ConfigProviderFactory: 5 and 6 read its values). */
interface ConfigDependencies {
    fun get(index: Int): Any?
}
