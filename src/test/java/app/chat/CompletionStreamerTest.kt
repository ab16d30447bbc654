/*
 * Streams answers from a local completion backend through the app's injected API, with no UI
 * involved. A new backend starts before each test and its URL goes into chat.backendUrl. answer
 * builds the API from the app's singleton component, runs CompletionLauncher inside a channelFlow
 * and collects every piece it sends, with a 20-second cap. The error test covers both an HTTP
 * error answer and a backend that is no longer running.
 */
package app.chat

import app.channel.q_2
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import backend.completion.CompletionBackend
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talrotia.gpt.chat.data.api.OpenAIApi
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.MessageTurbo
import ru.talrotia.gpt.chat.models.TextCompletionsParam
import ru.talrotia.gpt.chat.models.TurboRole

/** Streams answers from the backend's stand-in through the app's own OpenAIApi (built by app/di's SwitchingProvider). */
@RunWith(RobolectricTestRunner::class)
class CompletionStreamerTest {
    private val backend = CompletionBackend()

    @Before
    fun startBackend() {
        System.setProperty("chat.backendUrl", backend.start())
    }

    @After
    fun stopBackend() {
        backend.shutdown()
        System.clearProperty("chat.backendUrl")
    }

    private fun answer(question: String): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        // The API comes from the app's generated singleton component, the same provider the app
        // itself is given.
        val holder = OpenAiApiHolder(component.openAiApiProvider.get() as OpenAIApi, app)
        val params = TextCompletionsParam(message = question, locale = "en", messages = listOf(MessageTurbo(question, TurboRole.user)))
        return runBlocking {
            // toList returns only when the channelFlow ends, which happens once launch returns;
            // the timeout turns a stream that never ends into a failure instead of a hang.
            withTimeout(20_000) { channelFlow { CompletionLauncher(holder, params).launch(q_2(this)) }.toList() }
        }
    }

    @Test
    fun piecesArriveInOrderAndTheStreamEnds() {
        val pieces = answer("Tell me about the sea")
        // More than three pieces shows the answer was streamed rather than sent as one piece.
        assertTrue(pieces.toString(), pieces.size > 3)
        assertTrue(pieces.joinToString(""), pieces.joinToString("").contains("Tell me about the sea"))
    }

    @Test
    fun anHttpErrorOrAFailedCallAnswersWithTheErrorText() {
        val error = RuntimeEnvironment.getApplication().getString(R.string.openai_something_went_wrong)
        backend.failWithHttpError = true
        assertEquals(listOf(error), answer("Hello"))
        // With the backend shut down the call itself fails, and the same single error text is
        // expected.
        backend.shutdown()
        assertEquals(listOf(error), answer("Hello"))
    }
}
