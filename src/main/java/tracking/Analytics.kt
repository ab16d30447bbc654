package tracking

/** The payment sheet's analytics: screens and events are logged through it. */
interface Analytics {
    fun logEvent(event: Any)
}
