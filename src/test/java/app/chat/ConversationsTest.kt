/*
 * Drawer and conversation tests on the real MainActivity. Conversations and messages are written
 * straight through the view model's repositories, and then the drawer is opened by its "menu"
 * icon. Rows are waited for, because Room delivers the list asynchronously. The tests cover the
 * theme toggle surviving recreation, ordering by creation time with drafts shown, selecting and
 * deleting a conversation, and drafts kept per conversation, with -1 as the new chat's id.
 */
package app.chat

import app.AppRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ConversationModel
import ru.talrotia.gpt.chat.models.MessageModel
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    @get:Rule
    val rule = AppRule()

    private val model: ConversationViewModel
        get() = ViewModelProvider(rule.activity)[ConversationViewModel::class.java]

    /**
     * Later lookups use the id from the returned model.
     */
    private fun store(title: String, createdAt: Long, draft: String = ""): ConversationModel =
        runBlocking { model.repository.createConversation(ConversationModel(0, title, createdAt, draft)) }

    /**
     * Keeps database calls on IO, off the main thread the test runs on, and blocks until the block
     * returns.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun openDrawer() {
        rule.onNodeWithContentDescription("menu").performClick()
        rule.waitForIdle()
    }

    /** A drawer row, once Room's list query has delivered it. */
    private fun row(title: String) = rule.onNodeWithText(title).also {
        // Finders resolve lazily, so the interaction returned here finds the row that waitUntil
        // saw appear.
        rule.waitUntil { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun themeIconFlipsTheStoredThemeAndItHoldsAfterRestart() {
        rule.onNodeWithContentDescription("ThemeMode").performClick()
        // The test waits on the stored value rather than the screen, so it knows the write has
        // reached the settings store before recreating.
        rule.waitUntil { runBlocking { rule.activity.viewModel.settingsStore.themeState.first() } == true }
        // recreate keeps the scenario but builds a new activity, so rule.activity returns the new
        // one afterwards.
        rule.scenario.recreate()
        rule.waitForIdle()
        assertEquals(true, runBlocking { rule.activity.viewModel.conversations.first() })
    }

    @Test
    fun drawerListsConversationsNewestFirstWithDraftsAndExitFinishes() {
        store("older", 1_000, draft = "half a question")
        store("newer", 2_000)
        openDrawer()
        val newer = row("newer").fetchSemanticsNode().boundsInRoot.top
        val older = row("older").fetchSemanticsNode().boundsInRoot.top
        // A smaller top is higher on screen, so the newer conversation is listed first.
        assertTrue(newer < older)
        rule.onNodeWithText(rule.activity.getString(R.string.label_draft, "half a question")).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.drawer_exit)).performClick()
        rule.waitForIdle()
        // The exit item finishes the activity rather than only closing the drawer.
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun selectingARowOpensItsMessagesAndDraftAndNewChatLeavesIt() {
        val stored = store("trip", 1_000, draft = "and the hotel?")
        model.messageRepo.let { repo -> io { repo.insertMessage(MessageModel(0, stored.id, "where to go?", "the sea", 1_500)) } }
        openDrawer()
        row("trip").performClick()
        rule.waitForIdle()
        // Selecting a row makes it the open conversation, loads its message and puts its draft
        // back into the text field.
        assertEquals(stored.id, model.conversationId.value)
        assertEquals(listOf("where to go?"), model.messages.value.map { it.question })
        rule.onNode(hasSetTextAction() and hasText("and the hotel?")).assertIsDisplayed()

        openDrawer()
        rule.onNodeWithText(rule.activity.getString(R.string.drawer_new_chat)).performClick()
        // New chat returns to id -1 with no messages.
        rule.waitUntil { model.conversationId.value == -1L && model.messages.value.isEmpty() }
    }

    @Test
    fun deletingTheOpenConversationRemovesItsRowAndMessagesAndResetsTheChat() {
        val stored = store("gone soon", 1_000)
        model.messageRepo.let { repo -> io { repo.insertMessage(MessageModel(0, stored.id, "q", "a", 1_500)) } }
        openDrawer()
        row("gone soon").performClick()
        rule.waitForIdle()
        openDrawer()
        // Index 0 is the only conversation stored in this test, which is the open one.
        rule.onAllNodesWithContentDescription(rule.activity.getString(R.string.delete_conversation))[0].performClick()
        rule.waitUntil { rule.onAllNodesWithText("gone soon").fetchSemanticsNodes().isEmpty() }
        val repo = model.messageRepo
        // Both conditions are waited for together: the messages are gone, and the chat has fallen
        // back to the new-chat id.
        rule.waitUntil { io { repo.getMessages(stored.id) }.isEmpty() && model.conversationId.value == -1L }
    }

    @Test
    fun draftsAreKeptPerConversationAndForTheNewChat() {
        val stored = store("notes", 1_000)
        // This text is typed before any conversation is opened, so it becomes the new chat's
        // draft.
        rule.onNode(hasSetTextAction()).performTextInput("new chat text")
        openDrawer()
        row("notes").performClick()
        rule.waitForIdle()
        // Replacement sets the whole field, whatever it held after the switch.
        rule.onNode(hasSetTextAction()).performTextReplacement("notes text")
        rule.waitForIdle()
        // getDraft suspends and io takes a plain block, hence the runBlocking inside it.
        assertEquals("notes text", model.repository.let { repo -> io { runBlocking { repo.getDraft(stored.id) } } })

        openDrawer()
        rule.onNodeWithText(rule.activity.getString(R.string.drawer_new_chat)).performClick()
        // Switching back puts the new chat's own draft into the field, not the notes text.
        rule.waitUntil { rule.onAllNodes(hasSetTextAction() and hasText("new chat text")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("new chat text", runBlocking { model.repository.getDraft(-1L) })
    }
}
