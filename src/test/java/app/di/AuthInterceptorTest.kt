/*
 * Sends one request to each of two host names through an OkHttp client that runs AuthInterceptor
 * as a network interceptor. It then checks the recorded requests: only the first host gets the
 * bearer key read from a system property.
 */
package app.di

import java.net.InetAddress
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AuthInterceptorTest {
    @Test
    fun theKeyHeaderGoesToItsHostOnly() {
        // The asserted header value is built from this key, so it must be set before the first
        // call goes out.
        System.setProperty("chat.apiKey", "test-key")
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            server.enqueue(MockResponse())
            // Both host names resolve to this machine's server.
            val client = OkHttpClient.Builder()
                .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName(server.hostName)) })
                .addNetworkInterceptor(AuthInterceptor())
                .build()
            for (host in listOf("api.openai.com", "backend.example")) {
                client.newCall(Request.Builder().url("http://$host:${server.port}/").build()).execute().close()
            }
            // takeRequest hands back requests in arrival order, so the first is the first host's
            // and the second is the other host's.
            assertEquals("Bearer test-key", server.takeRequest().getHeader("Authorization"))
            assertNull(server.takeRequest().getHeader("Authorization"))
        }
    }
}
