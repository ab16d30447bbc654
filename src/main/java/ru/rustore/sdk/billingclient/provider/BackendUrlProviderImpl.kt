package ru.rustore.sdk.billingclient.provider

internal class BackendUrlProviderImpl {

    /**
     * The system property rustore.paymentsBackendUrl when set, else a fixed address, including the port and trailing slash.
     */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://payments-backend.example:8443/store/mobile/"

    companion object {
        /** The setting that points the payment sheet at another payment backend (ending in '/'). */
        const val BASE_URL_PROPERTY = "rustore.paymentsBackendUrl"
    }
}
