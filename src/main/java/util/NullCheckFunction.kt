/*
 * A predicate that answers true for a null argument and false otherwise.
 */
package util

object NullCheckFunction : Function1<Any?, Boolean> {

    override fun invoke(value: Any?): Boolean {
        return value == null
    }
}
