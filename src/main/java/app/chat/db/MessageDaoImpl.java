/*
 * Keeps the Room database and the few message statements that other code runs against it. Callers
 * read these public fields and handle transactions themselves, as
 * DeleteConversationMessagesCoroutine does.
 */
package app.chat.db;

import androidx.room.RoomDatabase;

public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase database;
    /**
     * Takes the conversation id as its first bound argument and is run inside a transaction.
     */
    public final MessageStatements deleteByConversation;
    public final MessageStatements deleteById;
    public final MessageInsertAdapter insertMessage;

    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        // Only the REPLACE insert and the delete-by-id and delete-by-conversation statements are
        // kept. The others are built and dropped.
        new MessageInsertAdapter(database, 0);
        this.insertMessage = new MessageInsertAdapter(database, 1);
        new MessageDeleteUpdateAdapter(database, 0);
        new MessageDeleteUpdateAdapter(database, 1);
        new MessageStatements(database, 0);
        this.deleteById = new MessageStatements(database, 1);
        this.deleteByConversation = new MessageStatements(database, 2);
    }
}
