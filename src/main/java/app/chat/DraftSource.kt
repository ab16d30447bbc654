package app.chat

/**
 * Where a conversation's unsent draft is read from.
 */
interface DraftSource {
    suspend fun getDraft(conversationId: Long): String?
}
