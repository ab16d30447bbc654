/*
 * Runs message reads and writes directly against a Room database through the DAO implementation's
 * own database handle and prepared statements. insertMessage writes inside a transaction and then
 * reads the new row back by its id, getMessages lists one conversation's rows, and
 * undoInsertMessage deletes one row by id. Every method casts messagesDao to MessageDaoImpl, so
 * any other MessageDao implementation fails with ClassCastException, and each calls
 * assertNotMainThread before touching the database.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import app.chat.db.MessageDao;
import app.chat.db.MessageDaoImpl;
import app.chat.db.MessageInsertAdapter;
import androidx.room.util.CursorUtil;
import intrinsics.KotlinIntrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import ru.talrotia.gpt.chat.models.MessageModel;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDaoRepository implements MessageRepositoryRef {

    public final MessageDao messagesDao;

    /**
     * Returns the row as the database now holds it, with its assigned id, or null when the
     * read-back finds no row.
     */
    public final MessageModel insertMessage(MessageModel message) {
        MessageDaoImpl dao = (MessageDaoImpl) this.messagesDao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        // The statement is released before commit, and endTransaction in the outer finally rolls
        // back unless setTransactionSuccessful was reached, so a failing bind or insert leaves no
        // row behind.
        database.beginTransaction();
        long id;
        try {
            MessageInsertAdapter adapter = dao.insertMessage;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, message);
                // executeInsert returns the new row id, which the lookup below binds as its only
                // argument.
                id = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The read runs after endTransaction, so it sees the committed row; the pooled query is
        // released in the finally below and must not be used after that.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Messages WHERE id=?", 1);
        query.bindLong(1, id);
        RoomDatabase queryDatabase = dao.database;
        queryDatabase.assertNotMainThread();
        Cursor cursor = KotlinIntrinsics.query(queryDatabase, query);
        MessageModel saved;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            saved = null;
            if (cursor.moveToFirst()) {
                long messageId = cursor.getLong(idIndex);
                long conversationId = cursor.getLong(conversationIdIndex);
                // The question and answer columns are NOT NULL, so the null branches never run.
                String question = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                String answer = cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                saved = new MessageModel(messageId, conversationId, question, answer, createdAt);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return saved;
    }

    /**
     * The messages of one conversation, oldest first. Must run off the main thread.
     */
    public final java.util.List<MessageModel> getMessages(long conversationId) {
        MessageDaoImpl dao = (MessageDaoImpl) this.messagesDao;
        // Ties in createdAt fall back to id, so two messages saved at the same instant come out in
        // ascending id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Messages WHERE conversationId = ? ORDER BY createdAt, id", 1);
        query.bindLong(1, conversationId);
        dao.database.assertNotMainThread();
        Cursor cursor = KotlinIntrinsics.query(dao.database, query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Capacity is taken from the row count, so the list never has to grow while it fills.
            java.util.ArrayList<MessageModel> messages = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                messages.add(new MessageModel(cursor.getLong(idIndex), cursor.getLong(conversationIdIndex),
                    cursor.getString(questionIndex), cursor.getString(answerIndex), cursor.getLong(createdAtIndex)));
            }
            return messages;
        } finally {
            // The cursor is closed and the pooled query released even when reading a column
            // throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes the message with this id (MessageStatements variant 1). Must run off the main thread.
     */
    public final void undoInsertMessage(long id) {
        MessageDaoImpl dao = (MessageDaoImpl) this.messagesDao;
        dao.database.assertNotMainThread();
        // The shared delete statement is acquired once, bound to the id, and released in the outer
        // finally even if the transaction throws.
        SupportSQLiteStatement statement = dao.deleteById.acquire();
        statement.bindLong(1, id);
        try {
            dao.database.beginTransaction();
            try {
                // Deleting an id that has no row changes nothing and raises no error.
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteById.release(statement);
        }
    }

    public MessageDaoRepository(MessageDao messagesDao, Context context) {
        KotlinIntrinsics.checkNotNullParameter("messagesDao", messagesDao);
        this.messagesDao = messagesDao;
    }
}
