/*
 * Builds an X509 trust manager that passes client and server certificate checks to the platform's
 * default X509 trust manager, which it obtains through TrustManagerFactory.
 */
package ru.rustore.sdk.billingclient.data.network

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object OkHttpClientFactory {

    private const val TIMEOUT_SECONDS = 10L

    // Validates certificates against the platform's default trust store
    private fun getTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initialising with a null KeyStore makes the factory load the system's default trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509 trust manager.
        val defaultTrustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
        // Each check is delegated, so a chain the default manager rejects makes the check throw.
        return object : X509TrustManager {

            override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
                defaultTrustManager.checkClientTrusted(certs, authType)
            }

            override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
                defaultTrustManager.checkServerTrusted(certs, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
    }
}
