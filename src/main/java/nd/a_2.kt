package nd

/**
 * A provider of one dependency of the payment sheet's graph (a javax.inject.Provider, as inject.Provider and
 * inject.DependencyProvider).
 */
fun interface a_2 : inject.DependencyProvider {
    override fun get(): Any?
}
