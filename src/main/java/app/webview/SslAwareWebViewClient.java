/*
 * Handles the payment WebView's TLS errors and link taps for the fragment. On an SSL error it logs
 * an event, rebuilds the page certificate as an X509Certificate and offers it to each X509 trust
 * manager from the validator's factory. The first manager that accepts it lets the load proceed;
 * otherwise the default WebViewClient handling runs. Link taps in both overloads go to the view
 * model's handleUrl, whose result decides whether the WebView loads the URL itself.
 */
package app.webview;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics.EventTracker;
import analytics.EventTrackerImpl;
import analytics.TrackedEvent;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import logging.ErrorReporter;
import security.CertificateErrorMessage;
import security.CertificateValidator;
import security.TrustManagerErrorMessage;
import app.payment.MultiTaskRunner;

public final class SslAwareWebViewClient extends WebViewClient {
    public final WebPaymentFragment fragment;

    public SslAwareWebViewClient(WebPaymentFragment webPaymentFragment) {
        this.fragment = webPaymentFragment;
    }

    // Re-checks the page certificate against the app's own trust managers and proceeds if one accepts it
    // and the certificate was issued for the page's host.
    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WebPaymentFragment webPaymentFragment = this.fragment;
        EventTracker tracker = webPaymentFragment.getViewModel().tracker;
        pd.l_2.d0("<this>", tracker);
        // The event is recorded for every SSL error, before any check, so it counts accepted
        // certificates as well as rejected ones.
        TrackedEvent event = TrackedEvent.SSL_ERROR;
        ((EventTrackerImpl) tracker).track(event);
        CertificateValidator validator = webPaymentFragment.certificateValidator;
        SslCertificate certificate = sslError != null ? sslError.getCertificate() : null;
        validator.getClass();
        X509Certificate x509Certificate = null;
        // The instanceof test is also false for a null certificate; that case and a host mismatch
        // skip straight to the default handling.
        if (certificate instanceof SslCertificate && !sslError.hasError(SslError.SSL_IDMISMATCH)) {
            // SslCertificate.saveState puts the certificate's encoded bytes in a Bundle under this
            // key, so they can be parsed with a standard X.509 factory.
            byte[] byteArray = SslCertificate.saveState(certificate).getByteArray("x509-certificate");
            ErrorReporter errorReporter = validator.errorReporter;
            if (byteArray != null) {
                try {
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    pd.l_2.c0("getInstance(\"X.509\")", certificateFactory);
                    Certificate generateCertificate = certificateFactory.generateCertificate(new ByteArrayInputStream(byteArray));
                    if (generateCertificate instanceof X509Certificate) {
                        x509Certificate = (X509Certificate) generateCertificate;
                    }
                } catch (CertificateException e) {
                    // On a parse failure x509Certificate stays null and the trust loop below still
                    // runs with it.
                    errorReporter.e(e, new CertificateErrorMessage(e, 0));
                }
            }
            try {
                // The chain passed to the trust managers has one element, the page's own
                // certificate.
                X509Certificate[] certificates = {x509Certificate};
                TrustManager[] trustManagers = validator.trustManagerFactory.getTrustManagers();
                pd.l_2.c0("trustManagerFactory.trustManagers", trustManagers);
                int length = trustManagers.length;
                // Managers are tried in the factory's order; a rejection is only reported, so the
                // next manager still gets a chance.
                for (int i = 0; i < length; i++) {
                    TrustManager trustManager = trustManagers[i];
                    if (trustManager instanceof X509TrustManager) {
                        try {
                            ((X509TrustManager) trustManager).checkServerTrusted(certificates, "generic");
                            if (sslErrorHandler != null) {
                                // After proceed the method returns at once, so the default
                                // handling below never runs for an accepted certificate.
                                sslErrorHandler.proceed();
                            }
                            return;
                        } catch (CertificateException e) {
                            errorReporter.e(e, new CertificateErrorMessage(e, 1));
                        } catch (IllegalArgumentException e) {
                            errorReporter.e(e, (kotlin.jvm.functions.Function0) new MultiTaskRunner(10, e));
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // getTrustManagers throws IllegalStateException when the factory was never
                // initialised; that ends all checks.
                errorReporter.e(e, TrustManagerErrorMessage.INSTANCE);
            }
        }
        // The default WebViewClient implementation cancels the load, which is the result for every
        // path that did not return above.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        pd.l_2.d0("view", webView);
        // A null request passes a null Uri to handleUrl; a true result stops the WebView from
        // loading the URL itself.
        return this.fragment.getViewModel().handleUrl(webResourceRequest != null ? webResourceRequest.getUrl() : null);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Older String-based overload; the text is parsed into a Uri so both paths share one
        // handler.
        return this.fragment.getViewModel().handleUrl(Uri.parse(str));
    }
}
