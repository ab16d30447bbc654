/*
 * Builds a log line only when it is invoked; kind 0 gives the read-failure text, and every other
 * kind gives the untrusted text.
 */
package security

import java.security.cert.CertificateException

/** Log text of a certificate the web payment screen could not read (0) or that was not trusted (1). */
class CertificateErrorMessage(
    private val exception: CertificateException,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Could not read the page certificate: ${exception.message}"
        else -> "The page certificate is not trusted: ${exception.message}"
    }
}
