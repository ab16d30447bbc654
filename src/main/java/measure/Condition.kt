/*
 * A single-method check, written as a lambda, that is evaluated again on every isMet call.
 */
package measure

/** A check that is asked again each time. */
fun interface Condition {
    fun isMet(): Boolean
}
