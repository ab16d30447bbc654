package md

/** Single-check providers (Dagger's SingleCheck): the value is kept after the first get, without a lock. */
object f_2 {
    @JvmStatic
    fun a(provider: nd.a_2): nd.a_2 = SingleCheck(provider)

    private class SingleCheck(private val provider: nd.a_2) : nd.a_2 {
        @Volatile
        private var made = false

        @Volatile
        private var value: Any? = null

        override fun get(): Any? {
            if (!made) {
                value = provider.get()
                made = true
            }
            return value
        }
    }
}
