/*
 * Calls the held transform with both values, after casting it back to a suspending two-argument
 * function, and returns the result.
 */
package da

/** The combine operator's transform under its shrunk name: the suspending two-argument transform. */
class n_2(@JvmField val transform: Any, completion: Any?, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? = (transform as suspend (Any?, Any?) -> Any?)(first, second)
}
