/*
 * Reads and writes Conversations rows through a RoomDatabase. Single reads build and release a
 * RoomSQLiteQuery per call. getConversations instead hands its query to a ConversationsCallable
 * that Room reruns on each table change. Writes use statements built once in the constructor.
 * insert goes through the replacing insert adapter, while delete, saveDraft and touch funnel into
 * execute, which binds values, runs the shared statement in a transaction and releases it.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import ru.talrotia.gpt.chat.models.ConversationModel;
import androidx.room.RoomSQLiteQuery;
import intrinsics.KotlinIntrinsics;

public final class ConversationDao {
    public final RoomDatabase database;
    public final ConversationStatements deleteConversation;
    public final ConversationInsertAdapter insertConversation;
    public final ConversationStatements updateCreatedAt;
    public final ConversationStatements updateDraft;

    public ConversationDao(RoomDatabase database) {
        this.database = database;
        new ConversationInsertAdapter(database, 0);
        // Only the replacing insert adapter (variant 1) is kept, and insert goes through it, so a
        // row whose id already exists is overwritten rather than rejected.
        this.insertConversation = new ConversationInsertAdapter(database, 1);
        new ConversationDeleteUpdateAdapter(database, 0);
        new ConversationDeleteUpdateAdapter(database, 1);
        // Variants 0, 1 and 2 give the delete, draft and createdAt statements that execute binds
        // against.
        this.deleteConversation = new ConversationStatements(database, 0);
        this.updateDraft = new ConversationStatements(database, 1);
        this.updateCreatedAt = new ConversationStatements(database, 2);
    }

    /**
     * Returns the draft of the conversation with this id, or null when no such row exists. Must run off the main
     * thread.
     */
    public final String getConversationDraft(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT draft FROM Conversations WHERE id = ?", 1);
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = KotlinIntrinsics.query(this.database, statement);
        try {
            String draft = null;
            if (cursor.moveToFirst()) {
                draft = cursor.getString(0);
            }
            return draft;
        } finally {
            // The finally block closes the cursor and releases the query even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The conversations, newest first; emits again whenever the Conversations table changes.
     */
    public final kotlinx.coroutines.flow.Flow<java.util.List<ConversationModel>> getConversations() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Conversations ORDER BY createdAt DESC", 0);
        // Passing false runs the callable outside a transaction. The same statement serves every
        // emission, and ConversationsCallable releases it only in finalize.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[] {"Conversations"},
            new ConversationsCallable(this, statement));
    }

    /**
     * Stores the conversation (an id of 0 gets a new one) and returns its id. Must run off the main thread.
     */
    public final long insert(ConversationModel conversation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The transaction commits only if setTransactionSuccessful is reached. An exception
            // from the insert makes endTransaction roll back and then propagates to the caller.
            long id = this.insertConversation.insertAndReturnId(conversation);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs one of the shared statements with a leading text value (or none) and the id last.
     */
    private void execute(ConversationStatements shared, String text, long... values) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        // Parameters are numbered from 1: a non-null text takes index 1 and each long follows it,
        // so touch(7, 1000) binds 1000 at 1 and 7 at 2.
        int index = 1;
        if (text != null) {
            statement.bindString(index++, text);
        }
        for (long value : values) {
            statement.bindLong(index++, value);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the statement back even if the update or commit
            // throws, so the next acquire can reuse it.
            shared.release(statement);
        }
    }

    public final void delete(long id) {
        execute(this.deleteConversation, null, id);
    }

    public final void saveDraft(long id, String draft) {
        execute(this.updateDraft, draft, id);
    }

    public final void touch(long id, long createdAt) {
        execute(this.updateCreatedAt, null, createdAt, id);
    }
}
