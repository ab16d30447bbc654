/*
 * A single-method interface, so a lambda can supply the value.
 */
package host

/** Hands out a value. */
fun interface ValueProvider {
    fun provide(): Any?
}
