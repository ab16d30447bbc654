// Stands in for the billing client's SmartPay token backend (SmartPayTokenApi: POST
// https://pay-backapi.example/v2/auth/smartpay), an outside service that cannot be had here: a local HTTP server on
// this machine that takes the same JSON body (SmartPayTokenBody) and answers in the same envelope
// (SmartPayTokenResponse). Its token is computed from the request (and numbered, so a renewed token differs); the user
// id from the super-app token. start() points the app at it through the system property SmartPayTokenApi reads. A
// token pays for nothing by itself.
package ru.rustore.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class SmartPayTokenBackend {

    private val server = MockWebServer()
    private val gson = Gson()
    private val issued = AtomicInteger()

    /** How many tokens it has handed out. */
    val tokensIssued: Int
        get() = issued.get()

    /** Starts the server on this machine, points SmartPayTokenApi at it and returns its base URL (ending in '/'). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        return server.url("/").toString().also { System.setProperty(BASE_URL_PROPERTY, it) }
    }

    fun shutdown() {
        System.clearProperty(BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != "/v2/auth/smartpay") {
            return MockResponse().setResponseCode(404)
        }
        val text = request.body.readUtf8()
        val body = JsonParser.parseString(text).asJsonObject
        val superAppToken = body.get("superAppToken")?.asString.orEmpty()
        // The signature array only has to be present and non-empty and is never verified, unlike
        // the real token service, which checks it.
        if (superAppToken.isBlank() || body.getAsJsonArray("signature")?.isEmpty != false) {
            return MockResponse().setResponseCode(401)
        }
        val token = JsonObject().apply {
            addProperty("jwe", "smartpay.${sha256(text)}.${issued.incrementAndGet()}")
            addProperty("ttl", TTL_SECONDS)
            addProperty("userId", sha256(superAppToken).take(12).toLong(16))
        }
        val envelope = JsonObject().apply {
            addProperty("code", "OK")
            addProperty("message", "")
            add("body", token)
            addProperty("timestamp", System.currentTimeMillis().toString())
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(envelope))
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** The setting SmartPayTokenApi reads its base URL from. */
        const val BASE_URL_PROPERTY = "rustore.smartPayTokenBaseUrl"

        /** A token's lifetime, in seconds. */
        const val TTL_SECONDS = 3600
    }
}
