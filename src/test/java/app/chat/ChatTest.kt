/*
 * End-to-end chat tests through the real MainActivity, with the completion backend started once
 * for the class and its URL passed in through the chat.backendUrl system property. Each test types
 * into the only text field and presses send, then polls the stored messages through the view
 * model's repository until a condition holds. An answer counts as finished when the last message
 * ends with "characters." and sending is over. The tests cover streaming, stopping, a failed call
 * and the daily limit with retry.
 */
package app.chat

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.AppRule
import backend.completion.CompletionBackend
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ConversationModel
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The model is looked up from the activity on each use, so it is the instance the screen works
     * with as long as the activity is not recreated.
     */
    private val model: ConversationViewModel
        get() = ViewModelProvider(rule.activity)[ConversationViewModel::class.java]

    private fun send(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText(rule.activity.getString(R.string.send_button)).performClick()
    }

    /** The messages stored for the open conversation, once [done] holds for them. */
    private fun stored(done: (List<MessageModel>) -> Boolean): List<MessageModel> {
        val repo = model.messageRepo
        var messages = emptyList<MessageModel>()
        rule.waitUntil(10_000) {
            // The id is read on every pass because it can change while the test waits.
            val id = model.conversationId.value
            // The query runs on IO, off the test's main thread, and is blocked on so that the
            // condition can return a plain Boolean.
            messages = runBlocking { withContext(Dispatchers.IO) { repo.getMessages(id) } }
            done(messages)
        }
        return messages
    }

    private fun finished(messages: List<MessageModel>) =
        messages.isNotEmpty() && messages.last().answer.endsWith("characters.") && !model.sendingState.value

    @Test
    fun aNewChatsMessageStreamsItsAnswerPieceByPieceIsStoredAndMovesItsConversationUp() {
        runBlocking { model.repository.createConversation(ConversationModel(0, "older", 1_000, "")) }
        val seen = CopyOnWriteArrayList<String>()
        val watch = CoroutineScope(Dispatchers.Default)
        val messagesFlow = model.messages
        // Collecting on Default sees the states as they are emitted while the test thread waits;
        // for each state only the last message's answer is kept.
        watch.launch { messagesFlow.collect { list -> list.lastOrNull()?.let { seen.add(it.answer) } } }
        send("tell me about the sea")
        val messages = stored(::finished)
        watch.cancel()
        assertEquals("tell me about the sea", messages.single().question)
        assertTrue(messages.single().answer.contains("tell me about the sea"))
        // More than three distinct partial answers shows that the answer arrived in pieces rather
        // than all at once.
        assertTrue(seen.toString(), seen.distinct().size > 3)
        // After the send, the new chat's draft, stored under id -1, is empty again.
        assertEquals("", runBlocking { model.repository.getDraft(-1L) })

        send("and the hills")
        assertEquals(2, stored { it.size == 2 && finished(it) }.size)
        // The conversation titled by the first question is listed above "older", which was created
        // with time 1000.
        val titles = (model.conversations.value as List<*>).map { (it as ConversationModel).title }
        assertEquals(listOf("tell me about the sea", "older"), titles)
    }

    @Test
    fun stopEndsTheStreamAndKeepsThePartialAnswer() {
        send("one two three four five six seven eight nine ten eleven twelve")
        // The test waits for streaming to begin, so stop interrupts an answer that is already in
        // progress.
        rule.waitUntil(10_000) { model.sendingState.value }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.stop_button)).performClick()
        // Answers still equal to "…" are skipped, so the check waits for real text after the stop.
        val answer = stored { it.isNotEmpty() && !model.sendingState.value && it.last().answer != "…" }.last().answer
        assertTrue(answer, answer.startsWith("You"))
        assertFalse(answer, answer.endsWith("characters."))
    }

    @Test
    fun aFailedCallGivesTheErrorTextAsTheAnswer() {
        // The backend is shared by the whole class, so the flag is reset in finally for the tests
        // that follow.
        backend.failWithHttpError = true
        try {
            send("hello")
            val error = rule.activity.getString(R.string.openai_something_went_wrong)
            assertEquals(error, stored { it.isNotEmpty() && it.last().answer == error }.last().answer)
        } finally {
            backend.failWithHttpError = false
        }
    }

    @Test
    fun pastTheDailyLimitTheMessageGetsTheLimitTextAndRetrySendsItAgainLater() {
        val subscriptions = ViewModelProvider(rule.activity)[SubscriptionsViewModel::class.java]
        // Ten counted requests reach the limit, matching the nine and then ten increments in
        // SubscriptionsTest.
        runBlocking { repeat(10) { subscriptions.incrementCounter() } }
        send("are you there")
        val limit = rule.activity.getString(R.string.send_timeout_long)
        assertEquals(limit, stored { it.isNotEmpty() && it.last().answer == limit }.last().answer)
        rule.onNodeWithText(rule.activity.getString(R.string.retry)).assertIsDisplayed()

        // Moving the counter timestamp 21 hours back puts it past the 20-hour window, so the retry
        // is allowed to send.
        rule.activity.getSharedPreferences("talrotia_sp", Context.MODE_PRIVATE).edit()
            .putLong("counterTimestamp", System.currentTimeMillis() - 21 * 60 * 60 * 1000L).commit()
        rule.onNodeWithText(rule.activity.getString(R.string.retry)).performClick()
        val messages = stored(::finished)
        assertEquals(listOf("are you there"), messages.map { it.question })
    }

    companion object {
        private val backend = CompletionBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // start returns the backend's URL, which the app reads from this property.
            System.setProperty("chat.backendUrl", backend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.shutdown()
            System.clearProperty("chat.backendUrl")
        }
    }
}
