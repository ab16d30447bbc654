/*
 * Sends one request to the payment backend and hands the answer to the caller's decoder. Both post
 * and get go through send, which checks connectivity and builds the URL and the request. It then
 * runs readBody, parseBody and execute in that order, and each stage turns its own failures into a
 * distinct exception type. No state is kept between calls: each send takes a fresh request from
 * the factory and reads the config and the token again.
 */
package app.network

import api.ApiException
import api.NetworkException
import app.payment.ApiTarget
import db.RequestTimeoutException
import db.ResponseDecodeException
import db.ResponseParseException
import http.NetworkRequest
import java.io.IOException
import java.io.InterruptedIOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import requests.RequestFactory
import ru.rustore.sdk.billingclient.provider.BackendUrlProviderImpl
import tokens.TokenRequest
import webrequest.RequestBody

/**
 * The payment sheet's network client (app/billing2/ServiceFactory builds it as NetworkClientImpl; its suspended frames
 * are Send-, Execute-, ReadResponse- and ParseResponseContinuation). A request is sent only when the device is online,
 * with the pay token, the time limit and retries of the config and a new b3 trace header; an answer with an error object
 * ({"error": {"code": .., "message": ..}}) is thrown as ApiException, any other HTTP error as NetworkException.
 */
internal class RequestClient(
    private val networkRequest: NetworkRequest,
    private val tokenWatcher: TokenWatcher,
    private val backendUrlProvider: BackendUrlProviderImpl,
    private val networkStateChecker: NetworkStateChecker,
    private val requestFactory: RequestFactory,
    private val configHolder: ConfigHolder,
) : NetworkClient {

    override suspend fun post(
        apiUrl: String,
        apiTarget: ApiTarget,
        requestParams: String,
        requestExecutor: RequestExecutor,
    ): Any? = send(apiUrl, apiTarget, "POST", requestParams, requestExecutor)

    override suspend fun get(apiUrl: String, apiTarget: ApiTarget, requestExecutor: RequestExecutor): Any? =
        send(apiUrl, apiTarget, "GET", null, requestExecutor)

    suspend fun send(
        apiUrl: String,
        apiTarget: ApiTarget,
        method: String,
        body: String?,
        requestExecutor: RequestExecutor,
    ): Any? {
        // Fails at once when offline, before a token is fetched or a request is built.
        if (!networkStateChecker.hasActiveNetwork()) {
            throw NetworkException("No network", null)
        }
        // The when must cover every ApiTarget, so a new target needs its own base-URL branch here.
        val url = when (apiTarget) {
            ApiTarget.INVOICE -> backendUrlProvider.baseUrl + apiUrl
        }
        val request = requestFactory.create()
        request.url = url
        // Without a config, the factory's own timeout and retry values stay in place.
        configHolder.config?.let { config ->
            request.timeoutMillis = config.timeoutMillis
            request.retryCount = config.retryCount
        }
        // A null token result leaves the request without a token; the request still goes out.
        request.token = tokenWatcher.fetchToken(TokenRequest(url))?.token
        request.buildRequest(RequestBody.next())
        val json = parseBody(readBody(request, method, body))
        return execute(NetworkClientResponse(NetworkClientRequest(request.body), json), requestExecutor)
    }

    /** Runs the request, trying a failed connection again retryCount times; the answer's body for a 2xx status. */
    suspend fun readBody(request: WebRequestBuilder, method: String, body: String?): String =
        withContext(Dispatchers.IO) {
            // With retryCount 2, failures at attempts 0 and 1 loop again, and the third failure
            // finds 2 >= 2 and throws. So at most retryCount + 1 calls are made, and only one when
            // retryCount is 0.
            var attempt = 0
            var answer: NetworkRequest.Answer? = null
            while (answer == null) {
                answer = try {
                    networkRequest.call(request, method, body)
                } catch (e: InterruptedIOException) {
                    // A timeout ends the request at once, with no retry. This catch must stay
                    // before the IOException one, because InterruptedIOException is a subclass of
                    // IOException.
                    throw RequestTimeoutException("No answer from ${request.url}", e)
                } catch (e: IOException) {
                    if (attempt++ >= request.retryCount) {
                        throw NetworkException("Cannot reach ${request.url}", null, e)
                    }
                    null
                }
            }
            // A non-2xx answer that carries an error object becomes an ApiException with the
            // backend's code and message. Any other non-2xx answer becomes a NetworkException that
            // keeps the HTTP status.
            if (answer.code !in 200..299) {
                apiError(answer.body)?.let { throw it }
                throw NetworkException("HTTP ${answer.code} from ${request.url}", answer.code)
            }
            // A 2xx answer with no body is thrown as an error, so the decoder never receives null.
            answer.body ?: throw ResponseParseException("Empty answer", answer.code)
        }

    /** The answer's body when it holds no error object. */
    suspend fun parseBody(json: String): String {
        // A 2xx answer can still carry an error object, and it is thrown the same way as one that
        // comes with an HTTP error.
        apiError(json)?.let { throw it }
        return json
    }

    /** Decodes the answer into the caller's model. */
    suspend fun execute(response: NetworkClientResponse, requestExecutor: RequestExecutor): Any? =
        try {
            requestExecutor.execute(response)
        } catch (e: SerializationException) {
            // Both kinds of decoding failure reach callers as one ResponseDecodeException, with
            // the cause kept.
            throw ResponseDecodeException("Cannot decode the answer", e)
        } catch (e: IllegalArgumentException) {
            throw ResponseDecodeException("Cannot decode the answer", e)
        }

    /**
     * Gives null for a null body, for malformed JSON, for a root that is not an object, and for an
     * "error" that is absent or not an object. For example, {"error":{"code":5,"message":"x"}}
     * gives ApiException("x", 5), and a code that is not a number becomes null.
     */
    private fun apiError(json: String?): ApiException? {
        val error = try {
            json?.let { Json.parseToJsonElement(it) as? JsonObject }?.get("error")?.jsonObject
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        return ApiException(error["message"]?.jsonPrimitive?.content, error["code"]?.jsonPrimitive?.intOrNull)
    }
}
