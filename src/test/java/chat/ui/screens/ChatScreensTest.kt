package chat.ui.screens

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ConversationModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** The chat app's cases of the merged restart lambdas draw the app's screens with the activity's view models. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @get:Rule
    val rule = AppRule()

    private val conversations: ConversationViewModel
        get() = ViewModelProvider(rule.activity)[ConversationViewModel::class.java]

    private val subscriptions: SubscriptionsViewModel
        get() = ViewModelProvider(rule.activity)[SubscriptionsViewModel::class.java]

    @Test
    fun chatScreenCaseShowsTheTierOverTheInputAndOpensSubscriptions() {
        var opened = 0
        val screen = ChatScreenContent({ opened++ }, conversations, subscriptions, 0, 10)
        rule.runOnUiThread { rule.activity.setContent { screen.Content(currentComposer, 0) } }
        rule.onNodeWithText(rule.activity.getString(R.string.send_button)).assertExists()
        rule.onNodeWithText("requests today", substring = true).performClick()
        assertEquals(1, opened)
    }

    @Test
    fun conversationListCaseListsTheStoredConversationsAndReportsTheOpenedOne() {
        val model = conversations
        val stored = runBlocking { model.repository.createConversation(ConversationModel(0, "trip", 1_000, "")) }
        val selected = mutableListOf<Any?>()
        rule.runOnUiThread {
            rule.activity.setContent {
                Column { ConversationContent(this, { id: Any? -> selected.add(id) }, model, 0, 0, 4).Content(currentComposer, 0) }
            }
        }
        rule.waitUntil { rule.onAllNodesWithText("trip").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("trip").performClick()
        rule.waitForIdle()
        assertEquals(listOf<Any?>(stored.id), selected)
        rule.waitUntil { model.selectedConversationId.getValue() == stored.id }
    }
}
