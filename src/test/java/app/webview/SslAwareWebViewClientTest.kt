package app.webview

import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.router.Navigator
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import log.LoggerFactory
import logging.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver
import security.CertificateValidator

/** An SSL error is let through only for a certificate of the app's own that was issued for the page's host. */
@RunWith(RobolectricTestRunner::class)
class SslAwareWebViewClientTest {
    private val appCertificate = certificate(APP_CERTIFICATE)
    private val otherCertificate = certificate(OTHER_CERTIFICATE)

    private val reporter = object : ErrorReporter {
        override fun d(throwable: Throwable?, message: () -> String) = Unit
        override fun e(throwable: Throwable?, message: () -> String) = Unit
    }

    @Test
    fun theAppsOwnCertificateProceeds() {
        assertEquals("proceed", answer(SslError(SslError.SSL_UNTRUSTED, SslCertificate(appCertificate), URL)))
    }

    @Test
    fun anotherCertificateIsCancelled() {
        assertEquals("cancel", answer(SslError(SslError.SSL_UNTRUSTED, SslCertificate(otherCertificate), URL)))
    }

    @Test
    fun aHostMismatchIsCancelledEvenForTheAppsOwnCertificate() {
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate(appCertificate), URL)
        error.addError(SslError.SSL_IDMISMATCH)
        assertEquals("cancel", answer(error))
    }

    private fun answer(error: SslError): String {
        var answer = "none"
        val handler = object : SslErrorHandler() {
            override fun proceed() { answer = "proceed" }
            override fun cancel() { answer = "cancel" }
        }
        val fragment = show()
        val webView = fragment.binding.content.webView
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, error)
        return answer
    }

    private fun show(): WebPaymentFragment {
        val router = java.lang.reflect.Proxy.newProxyInstance(
            Navigator::class.java.classLoader, arrayOf(Navigator::class.java),
        ) { _, _, _ -> null } as Navigator
        val finishCodeReceiver = object : FinishCodeReceiver {
            override fun onFinishCode(finishCode: FinishCode) = Unit
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WebViewViewModel(null, finishCodeReceiver, null, router, null, null, null, null, null) as T
        }
        val loggerFactory = object : LoggerFactory {
            override fun get(tag: String): ErrorReporter = reporter
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebPaymentFragment(factory, CertificateValidator(reporter, listOf(appCertificate)), loggerFactory)
        fragment.show(activity.supportFragmentManager, WebPaymentFragment::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun certificate(pem: String): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream()) as X509Certificate

    private companion object {
        const val URL = "https://payments.localhost/form/inv-1"

        /** Self-signed, for payments.localhost. */
        val APP_CERTIFICATE = """
-----BEGIN CERTIFICATE-----
MIIBcjCCARigAwIBAgIIcnYV0/i3v38wCgYIKoZIzj0EAwIwHTEbMBkGA1UEAxMS
cGF5bWVudHMubG9jYWxob3N0MCAXDTI2MTIxNTA1MjEwNVoYDzIxMjYxMTIxMDUy
MTA1WjAdMRswGQYDVQQDExJwYXltZW50cy5sb2NhbGhvc3QwWTATBgcqhkjOPQIB
BggqhkjOPQMBBwNCAASm80+z88goE53q8KtKTe4oYgs7FmQJHKHdSFCFCzJ3zfea
O3jXHPpbtsopo33+GBHETUpyYrvIyBOfFxmxC5L9o0AwPjAdBgNVHQ4EFgQUpCjW
7X6zV/gPnjpyuC3qVptHpTswHQYDVR0RBBYwFIIScGF5bWVudHMubG9jYWxob3N0
MAoGCCqGSM49BAMCA0gAMEUCIQDTuHTCW9W3aGND6+HPV02S3QHtDkSigHg/Q0DM
gL02hAIgbIS1kODNOgC9CX7DpOGuRgepCO5vQf6O4aB6hJDNqIY=
-----END CERTIFICATE-----
        """.trimIndent()

        /** Another self-signed certificate for the same host, not among the app's. */
        val OTHER_CERTIFICATE = """
-----BEGIN CERTIFICATE-----
MIIBczCCARmgAwIBAgIJAImRF+j3dg7+MAoGCCqGSM49BAMCMB0xGzAZBgNVBAMT
EnBheW1lbnRzLmxvY2FsaG9zdDAgFw0yNjEyMTUwNTIxMDlaGA8yMTI2MTEyMTA1
MjEwOVowHTEbMBkGA1UEAxMScGF5bWVudHMubG9jYWxob3N0MFkwEwYHKoZIzj0C
AQYIKoZIzj0DAQcDQgAE513pKdIz8zS34RhkXDoyQZbaA2qJk00jTomrVYpyVXCF
Z2LZfgJza/j1N2A8Crhdyqk1SXevizxSJq5BAHxpXqNAMD4wHQYDVR0OBBYEFPUO
catzwe4HZrUA5sRJAllvODo8MB0GA1UdEQQWMBSCEnBheW1lbnRzLmxvY2FsaG9z
dDAKBggqhkjOPQQDAgNIADBFAiABK1yAcFyMrV2yPKpoQXAaTQsGQ3ost5N6gqMi
LUkP5gIhAJVE0NotvxyqReaMAc5tBxvbVaAvVzzxJjNzd6YU6qS1
-----END CERTIFICATE-----
        """.trimIndent()
    }
}
