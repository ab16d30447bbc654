package ru.rustore.sdk.billingclient.provider

internal class BackendUrlProviderImpl {

    /**
     * A fixed address, including the port and trailing slash.
     */
    val baseUrl: String = "https://payments-backend.example:8443/store/mobile/"
}
