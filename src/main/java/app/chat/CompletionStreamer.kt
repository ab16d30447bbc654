/*
 * Streams a text completion as event lines and passes each non-empty message delta to producer.m.
 * If the request throws or the HTTP status is not successful, it passes a string resource to
 * producer.m, calls producer.c(null) and returns. Otherwise it reads lines on the IO dispatcher
 * until the stream ends, a "data: [DONE]" line arrives, or a payload carries an assistant or user
 * message. The finally block closes the reader and then calls producer.c(null).
 */
package app.chat

import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import app.channel.q_2
import org.json.JSONException
import org.json.JSONObject
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ConversationResponseModel
import ru.talrotia.gpt.chat.models.TextCompletionsParam
import java.io.BufferedReader
import java.io.IOException

class CompletionStreamer(
    private val service: OpenAiApiHolder,
    private val params: TextCompletionsParam,
    private val sink: ProducerScope<String>
) {
    suspend fun run() {
        val producer = sink as q_2
        lateinit var reader: BufferedReader

        // If the request itself throws, the generic message is sent and the sink closed.
        val response = try {
            val call = service.api.textCompletionsWithStream(params)
            call.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            producer.m(service.context.getString(R.string.openai_something_went_wrong))
            producer.c(null)
            return
        }
        if (!response.isSuccessful) {
            try {
                // The error body is parsed only to print it. A JSONException is swallowed, so the
                // fallback text still goes out.
                val jObjError = JSONObject(response.errorBody()?.string())
                println(jObjError)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            producer.m(service.context.getString(R.string.openai_something_went_wrong))
            producer.c(null)
            return
        }
        // A null body throws here, before the reader exists and outside the try whose finally
        // would call producer.c.
        val responseBody = response.body() ?: throw Exception()
        reader = BufferedReader(responseBody.byteStream().reader(Charsets.UTF_8), 8192)
        // Lenient parsing accepts payloads that strict Gson would reject.
        val gson = GsonBuilder().setLenient().create()

        try {
            var line: String? = withContext(Dispatchers.IO) {
                reader.readLine()
            }
            loop@ while (line != null) {
                // Each event line carries a JSON payload after the "data: " prefix
                if(line.startsWith("data: ") && line != "data: [DONE]"){
                    try {
                        // substring(6) drops the six-character "data: " prefix, so "data: {..}"
                        // parses as "{..}".
                        val model = gson.fromJson(
                            line.substring(6),
                            ConversationResponseModel::class.java
                        )
                        model.messageDelta?.let { msg ->
                            if(msg.isNotEmpty()){
                                producer.m(msg)
                            }
                        }

                        // A payload carrying either final message ends the stream early. The
                        // finally block still runs.
                        if (model.assistantMessage != null) {
                            break@loop
                        }

                        if (model.userMessage != null) {
                            break@loop
                        }

                    } catch (ex: Exception) {
                        // A payload that fails to parse is skipped, and the loop reads the next
                        // line.
                        ex.printStackTrace()
                    }
                } else if (line == "data: [DONE]") {
                    break@loop
                }
                // readLine returns null at end of stream, which ends the loop.
                line = withContext(Dispatchers.IO) {
                    reader.readLine()
                }
            }
        }
        catch (ex: IOException){
            ex.printStackTrace()
            // The IOException is rethrown wrapped, after the finally block has closed the reader
            // and called producer.c.
            throw Exception(ex)
        }
        finally {
            withContext(Dispatchers.IO){
                reader.close()
            }
            producer.c(null)
        }
    }
}
