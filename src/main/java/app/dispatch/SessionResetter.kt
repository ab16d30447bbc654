/*
 * A single-method interface, so a plain lambda can serve as the session reset.
 */
package app.dispatch

/** Clears the payment session. */
fun interface SessionResetter {
    fun reset()
}
