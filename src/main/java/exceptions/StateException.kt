package exceptions

/** The loading screen was opened while no payment flow was started. */
class StateException : IllegalStateException("No payment flow is started")
