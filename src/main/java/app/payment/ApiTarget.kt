package app.payment

/** Which backend a request goes to. */
enum class ApiTarget {
    /** The payment backend's invoice API (BackendUrlProviderImpl's address). */
    INVOICE,
}
