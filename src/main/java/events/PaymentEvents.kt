package events

/** The payment's status came back paid. */
object FirstEvent

/** The payment's status came back cancelled. */
object SecondEvent

/** The payment's status came back failed or not found. */
object ThirdEvent
