package app.chat

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.chat.db.ConversationDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Top-level, so the app has one DataStore for the file: DataStore refuses a second one per DraftRepository.
private val Context.draftStore by preferencesDataStore("talrotia_draft")

public class DraftRepository public constructor(
    private val context: Context,
    private val conversationsDao: ConversationDao
) : DraftSource {

    public override suspend fun getDraft(conversationId: Long): String? {
        // For id -1 the draft comes from the DataStore instead of the database. A missing entry
        // becomes an empty string, not null.
        return if (conversationId == -1L) {
            context.draftStore.data.map { it[draftKey] }.first() ?: ""
        } else {
            conversationsDao.getConversationDraft(conversationId)
        }
    }

    companion object {
        @JvmField val draftKey = stringPreferencesKey("newThreadDraft")
    }
}
