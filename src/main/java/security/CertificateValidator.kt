/*
 * Builds, once per instance, a trust manager factory backed by an in-memory key store that holds
 * only the given certificates.
 */
package security

import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.TrustManagerFactory
import logging.ErrorReporter

/**
 * Checks a page's certificate against the app's own certificates: [trustManagerFactory] trusts
 * exactly [certificates] (the six that ship with the app, ra.CertificateRes).
 */
class CertificateValidator(
    @JvmField val errorReporter: ErrorReporter,
    certificates: List<Certificate>,
) {
    @JvmField
    val trustManagerFactory: TrustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading from no stream makes an empty store to fill.
            keyStore.load(null, null)
            // Each certificate gets its own alias by index, because a repeated alias would replace
            // the earlier entry.
            certificates.forEachIndexed { index, certificate -> keyStore.setCertificateEntry("welritec$index", certificate) }
            init(keyStore)
        }
}
