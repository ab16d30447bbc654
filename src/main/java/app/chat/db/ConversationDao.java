package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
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
        // The OR FAIL insert and both delete/update adapters are built but not kept. Only the
        // REPLACE insert is stored.
        new ConversationInsertAdapter(database, 0);
        this.insertConversation = new ConversationInsertAdapter(database, 1);
        new ConversationDeleteUpdateAdapter(database, 0);
        new ConversationDeleteUpdateAdapter(database, 1);
        // Variants 0, 1 and 2 map to delete by id, draft update and createdAt update.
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
            cursor.close();
            statement.release();
        }
    }
}
