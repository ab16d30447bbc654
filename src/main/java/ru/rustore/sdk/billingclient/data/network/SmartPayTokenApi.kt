/*
 * Sends the token request over OkHttp and turns its asynchronous callback into a suspending
 * result. getToken switches to the IO dispatcher, builds the POST with buildRequest, enqueues it
 * and suspends on a cancellable continuation. The callback then either hands the failure to
 * resumeWithFailure or passes the body text to handleResponse. handleResponse parses that text
 * with Gson and resumes the caller.
 */
package ru.rustore.sdk.billingclient.data.network

import com.google.gson.Gson

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.io.IOException

import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenBody
import ru.rustore.sdk.billingclient.data.dto.SmartPayTokenResponse
import ru.rustore.sdk.core.util.resumeWithFailure

internal class SmartPayTokenApi(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {

    suspend fun getToken(body: SmartPayTokenBody): SmartPayTokenResponse {
        return withContext(Dispatchers.IO) {
            // The call runs on OkHttp's own threads, and the coroutine stays suspended until one
            // of the callbacks resumes it.
            suspendCancellableCoroutine { continuation ->
                val request = buildRequest(body)
                okHttpClient.newCall(request).enqueue(
                    object : Callback {
                        // Connection errors and timeouts of the call arrive here as IOException.
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithFailure(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // isSuccessful means an HTTP status in 200..299. For any other status
                            // the body is not read and a generic IOException is raised.
                            if (response.isSuccessful) {
                                // string() reads the whole body into memory; a missing body passes
                                // null on to the parser.
                                handleResponse(response.body?.string(), continuation)
                            } else {
                                continuation.resumeWithFailure(IOException("Smart pay token response is failed"))
                            }
                        }

                    }
                )
            }
        }
    }

    /**
     * POSTs the body as UTF-8 JSON to the endpoint and asks for JSON back. The backend's address is the setting
     * BASE_URL_PROPERTY when set.
     */
    private fun buildRequest(body: SmartPayTokenBody) = Request.Builder()
        .url("${System.getProperty(BASE_URL_PROPERTY) ?: "https://pay-backapi.example/"}$ENDPOINT_VALUE")
        .addHeader(CONTENT_TYPE_HEADER, HEADER_VALUE)
        .addHeader(ACCEPT_HEADER, HEADER_VALUE)
        .post(
            gson.toJson(body).toRequestBody(MEDIA_TYPE_VALUE.toMediaTypeOrNull())
        )
        .build()

    private fun handleResponse(
        responseBody: String?,
        continuation: CancellableContinuation<SmartPayTokenResponse>
    ) {
        val response = try {
            // Malformed JSON throws here and is handed to resumeWithFailure instead of resuming
            // normally.
            gson.fromJson(responseBody, SmartPayTokenResponse::class.java)
        } catch (exception: Throwable) {
            continuation.resumeWithFailure(exception)
            return
        }
        // Skips the resume once the coroutine is no longer active.
        if (continuation.isActive) continuation.resume(response)
    }

    private companion object {

        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val ACCEPT_HEADER = "Accept"
        const val HEADER_VALUE = "application/json"
        const val MEDIA_TYPE_VALUE = "application/json; charset=utf-8"

        /**
         * Appended to the base URL with no separator in between.
         */
        const val ENDPOINT_VALUE = "v2/auth/smartpay"

        /** The system property holding the token backend's base URL (ending in '/'). */
        const val BASE_URL_PROPERTY = "rustore.smartPayTokenBaseUrl"
    }
}
