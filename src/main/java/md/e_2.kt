package md

import java.util.Collections
import java.util.LinkedHashMap

/** A provider of the map of providers by key (Dagger's MapProviderFactory). */
class e_2(map: LinkedHashMap<*, *>) : nd.a_2 {
    private val map: Map<*, *> = Collections.unmodifiableMap(map)

    override fun get(): Any? = map
}
