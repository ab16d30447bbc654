package nd

/** A provider of one dependency of the payment sheet's graph (javax.inject.Provider's shape). */
fun interface a_2 {
    fun get(): Any?
}
