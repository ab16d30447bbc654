/*
 * Adds track to Analytics, taking one AnalyticsEvent per call.
 */
package analytics

/** Analytics that take the sheet's screen events. */
interface AnalyticsSink : Analytics {
    fun track(event: AnalyticsEvent)
}
