package e5

/** The builder of a map of providers (Dagger's MapProviderFactory.Builder): [k] is the map, [e] puts one entry. */
class n_2 {
    @JvmField
    var k: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun e(key: Any?, provider: nd.a_2) {
        (k as MutableMap<Any?, Any?>)[key] = provider
    }
}
