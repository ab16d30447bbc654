/*
 * Holds one event, SSL_ERROR, which EventTrackerImpl.track logs by name.
 */
package analytics

/** Events the web payment screen tracks. */
enum class TrackedEvent {
    SSL_ERROR,
}
