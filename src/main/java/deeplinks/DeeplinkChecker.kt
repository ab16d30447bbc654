/*
 * A single check that answers true when some app can open the link.
 */
package deeplinks

/** Whether an installed app can open a link (a bank app's payment link, say). */
interface DeeplinkChecker {
    fun isDeeplinkHandled(deeplink: String): Boolean
}
