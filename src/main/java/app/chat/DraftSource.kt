/*
 * Storage contract for conversations and their drafts: one-shot calls suspend and take a
 * conversation id, the conversation list comes as a Flow, and createConversation hands back a
 * ConversationModel.
 */
package app.chat

import kotlinx.coroutines.flow.Flow
import ru.talrotia.gpt.chat.models.ConversationModel

/**
 * Where the conversations and their unsent drafts are kept.
 */
interface DraftSource {
    suspend fun getDraft(conversationId: Long): String?

    fun getConversations(): Flow<List<ConversationModel>>

    suspend fun createConversation(conversation: ConversationModel): ConversationModel

    suspend fun deleteConversation(conversationId: Long)

    suspend fun touchConversation(conversationId: Long, createdAt: Long)

    suspend fun saveDraft(conversationId: Long, draft: String)
}
