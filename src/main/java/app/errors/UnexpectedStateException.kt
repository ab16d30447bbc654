package app.errors

/** The payment flow is in a state the action cannot start from. */
class UnexpectedStateException : IllegalStateException()
