/*
 * Supplies a fixed log line, built only when invoked.
 */
package security

/** Log text of trust managers that could not be had. */
object TrustManagerErrorMessage : () -> String {
    override fun invoke(): String = "The trust managers are not initialised"
}
