package md

/** Scoped providers (Dagger's DoubleCheck): the value is made once, under a lock. */
object b_2 {
    @JvmStatic
    fun b(provider: nd.a_2): nd.a_2 = if (provider is DoubleCheck) provider else DoubleCheck(provider)

    private class DoubleCheck(private var provider: nd.a_2?) : nd.a_2 {
        @Volatile
        private var value: Any? = UNSET

        override fun get(): Any? {
            var result = value
            if (result === UNSET) {
                synchronized(this) {
                    result = value
                    if (result === UNSET) {
                        result = provider!!.get()
                        value = result
                        provider = null
                    }
                }
            }
            return result
        }
    }

    private val UNSET = Any()
}
