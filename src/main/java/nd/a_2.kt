package nd

/** A provider of one dependency of the payment sheet's graph (a javax.inject.Provider, as inject.Provider). */
fun interface a_2 : inject.Provider {
    override fun get(): Any?
}
