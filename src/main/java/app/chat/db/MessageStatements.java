/*
 * Holds reusable delete statements for Messages: variant 0 empties the table, 1 removes one
 * message by id, and any other value removes all messages of one conversation id.
 */
package app.chat.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MessageStatements extends SharedSQLiteStatement {
    public final int variant;

    public MessageStatements(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            case 0 -> "DELETE FROM Messages";
            case 1 -> "DELETE FROM Messages WHERE id = ?";
            default -> "DELETE FROM Messages WHERE conversationId = ?";
        };
    }
}
