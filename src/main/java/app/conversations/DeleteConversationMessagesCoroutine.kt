/*
 * A suspending block that deletes a conversation's messages inside a database transaction, using
 * the DAO's prepared delete-by-conversation statement.
 */
package app.conversations

import app.chat.db.MessageDaoImpl
import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel

/** Deletes every message of the conversation (MessageStatements variant 2). Runs off the main thread. */
class DeleteConversationMessagesCoroutine(
    private val viewModel: ConversationViewModel,
    private val conversationId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.messageRepo.messagesDao as MessageDaoImpl
        // The statement is borrowed from a shared holder and must be given back; the outer finally
        // guarantees that even when the transaction fails.
        val statement = dao.deleteByConversation.acquire()
        statement.bindLong(1, conversationId)
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Without this mark, endTransaction rolls the deletion back.
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.deleteByConversation.release(statement)
        }
    }
}
