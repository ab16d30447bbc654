package routing

/** The sheet's destinations the router opens by name (InternalRouter.navigate). */
enum class Destinations {
    /** How a payment ended (the payment screen). */
    RESULT,
}
