/*
 * Receives one ScreenFlag for each reported screen choice.
 */
package invoice

/** Analytics that take the sheet's screen choices. */
interface AnalyticsSender {
    fun sendEvent(flag: ScreenFlag)
}
