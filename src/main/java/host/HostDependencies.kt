/*
 * Looks up the host's services by integer index.
 */
package host

/** The host's services the sheet calls (HostProviderFactory 3 and 4 read them: 4 creates purchases). */
interface HostDependencies {
    /**
     * May return null for an index.
     */
    fun get(index: Int): Any?
}
