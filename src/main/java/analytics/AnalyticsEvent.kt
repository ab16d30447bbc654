/*
 * Two screen events, INIT and DEFAULT, that AnalyticsSink.track receives.
 */
package analytics

/** Screen events of the payment sheet's analytics. */
enum class AnalyticsEvent {
    INIT,
    DEFAULT,
}
