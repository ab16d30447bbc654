/*
 * Keeps unsent message drafts and passes conversation reads, inserts, deletes and touches on to
 * ConversationDao, as a DraftSource. A draft for id -1 goes to a single key in a preferences
 * DataStore, and a draft for any other id goes to that conversation's database row. Inserts,
 * deletes, touches and row draft writes switch to Dispatchers.IO, while getDraft and
 * getConversations call the DAO without switching.
 */
package app.chat

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.chat.db.ConversationDao
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.talrotia.gpt.chat.models.ConversationModel

// Top-level, so the app has one DataStore for the file: DataStore refuses a second one per DraftRepository.
private val Context.draftStore by preferencesDataStore("talrotia_draft")

public class DraftRepository public constructor(
    private val context: Context,
    private val conversationsDao: ConversationDao
) : DraftSource {

    public override suspend fun getDraft(conversationId: Long): String? {
        return if (conversationId == -1L) {
            // first() takes the current snapshot of the preferences. A missing key becomes ""
            // here, so the new-chat draft never comes back as null, while the other branch returns
            // the DAO's value unchanged.
            context.draftStore.data.map { it[draftKey] }.first() ?: ""
        } else {
            conversationsDao.getConversationDraft(conversationId)
        }
    }

    public override fun getConversations(): Flow<List<ConversationModel>> = conversationsDao.getConversations()

    // The row id that insert returns goes into a copy of the model, so the caller gets the stored
    // id back and the passed object is left as it was.
    public override suspend fun createConversation(conversation: ConversationModel): ConversationModel =
        withContext(Dispatchers.IO) { conversation.copy(id = conversationsDao.insert(conversation)) }

    public override suspend fun deleteConversation(conversationId: Long) {
        withContext(Dispatchers.IO) { conversationsDao.delete(conversationId) }
    }

    public override suspend fun touchConversation(conversationId: Long, createdAt: Long) {
        withContext(Dispatchers.IO) { conversationsDao.touch(conversationId, createdAt) }
    }

    /**
     * Id -1 (a new chat) keeps its draft in the DataStore (PreferenceWriter), a stored conversation in its row.
     */
    public override suspend fun saveDraft(conversationId: Long, draft: String) {
        if (conversationId == -1L) {
            // edit runs the transform as one atomic update and suspends until DataStore has
            // written it.
            @Suppress("UNCHECKED_CAST")
            context.draftStore.edit(PreferenceWriter(draft, null) as suspend (MutablePreferences) -> Unit)
        } else {
            withContext(Dispatchers.IO) { conversationsDao.saveDraft(conversationId, draft) }
        }
    }

    companion object {
        /**
         * The same key is used for reading and writing the id -1 draft, so renaming it loses any
         * draft already stored under the old name.
         */
        @JvmField val draftKey = stringPreferencesKey("newThreadDraft")
    }
}
