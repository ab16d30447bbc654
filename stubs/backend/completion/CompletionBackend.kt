// Stands in for the chat completion backend (OpenAIApi: POST https://backend.example/chat/simple-request), an outside
// service that cannot be had here: a local HTTP server on this machine that takes the same request body
// (TextCompletionsParam as JSON) and answers in the same `data: {json}` line protocol CompletionStreamer reads. The
// answer is made from the request it got (the last user message). It answers with an HTTP error only while a test's
// own call has set failWithHttpError. The app is pointed at it through the system property chat.backendUrl.
package backend.completion

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class CompletionBackend {
    /** While true, every request is answered with HTTP 500 instead of a stream. Only a test sets it. */
    @Volatile
    var failWithHttpError = false

    private val server = MockWebServer()
    private val gson = Gson()
    private val ids = AtomicInteger()

    /** Starts the server on this machine and returns its base URL (ending in '/'). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        return url()
    }

    fun url(): String = server.url("/").toString()

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != "/chat/simple-request") {
            return MockResponse().setResponseCode(404)
        }
        if (failWithHttpError) {
            return MockResponse().setResponseCode(500).setBody("{\"error\":\"failWithHttpError is set\"}")
        }
        val param = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val question = param.getAsJsonArray("messages")
            ?.map { it.asJsonObject }
            ?.lastOrNull { it.get("role")?.asString == "user" }
            ?.get("content")?.asString
            ?: param.get("message")?.asString.orEmpty()
        val words = question.split(Regex("\\s+")).filter { it.isNotEmpty() }
        // The answer only counts the question's words and characters, while the real chat
        // completion backend answers with text that a language model writes.
        val answer = "You wrote \"${question.trim()}\": ${words.size} words, ${question.trim().length} characters."

        val stream = StringBuilder()
        // The answer in pieces (a word and its following space each), one `messageDelta` event per piece.
        Regex("\\S+\\s*").findAll(answer).forEach { piece ->
            stream.append(event(JsonObject().apply { addProperty("messageDelta", piece.value) }))
        }
        // The final event carries the whole user and assistant messages; it ends the stream for the reader.
        stream.append(event(JsonObject().apply {
            add("userMessage", message("user", question))
            add("assistantMessage", message("assistant", answer))
        }))
        stream.append("data: [DONE]\n\n")
        return MockResponse()
            .setHeader("Content-Type", "text/event-stream")
            .setBody(stream.toString())
            .throttleBody(32, 20, TimeUnit.MILLISECONDS)
    }

    private fun event(payload: JsonObject) = "data: ${gson.toJson(payload)}\n\n"

    private fun message(sender: String, text: String) = JsonObject().apply {
        addProperty("id", ids.incrementAndGet().toString())
        addProperty("sender", sender)
        addProperty("message", text)
        addProperty("hidden", false)
        addProperty("googleSearchUsed", false)
    }
}
