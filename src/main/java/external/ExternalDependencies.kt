/*
 * Lets screens fetch host objects by integer index; the value may be null.
 */
package external

/** The host's objects the sheet's screens use (ExternalProviderFactory 4..14 read them: 7 is the invoice holder). */
interface ExternalDependencies {
    fun get(index: Int): Any?
}
