/*
 * Turns a WebRequestBuilder into one blocking OkHttp call and hands back the status and body text.
 * HTTP error statuses come back as codes, not as exceptions.
 */
package http

import app.network.WebRequestBuilder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The payment sheet's HTTP engine: runs a built request (its url, headers, token and time limit) with OkHttp. */
class NetworkRequest(private val client: OkHttpClient = OkHttpClient()) {

    /** The answer's HTTP status and body text. Connection failures are thrown as IOException. */
    class Answer(val code: Int, val body: String?)

    /**
     * Blocks the calling thread until the body has been read, so it must not run on Android's main
     * thread.
     */
    fun call(request: WebRequestBuilder, method: String, body: String?): Answer {
        /**
         * Without a url this throws IllegalStateException with the message "No url".
         */
        val builder = Request.Builder().url(checkNotNull(request.url) { "No url" })
        for ((name, value) in request.headers) {
            builder.header(name.toString(), value.toString())
        }
        /**
         * Set after the request's own headers, so the token replaces any Authorization header they
         * carried.
         */
        request.token?.let { builder.header("Authorization", "Bearer $it") }
        /**
         * OkHttp rejects a null body for methods such as POST and rejects any body for GET.
         */
        builder.method(method, body?.toRequestBody(JSON))
        val timeout = request.timeoutMillis
        /**
         * The derived client shares the base client's pool. callTimeout bounds the whole call, so
         * 5000 ends it after five seconds.
         */
        val httpClient = if (timeout == null) client else client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
        /**
         * use closes the response after the body string is read.
         */
        httpClient.newCall(builder.build()).execute().use { response ->
            return Answer(response.code, response.body?.string())
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
