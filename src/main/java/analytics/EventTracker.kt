package analytics

/** Tracks the web payment screen's events. */
interface EventTracker
