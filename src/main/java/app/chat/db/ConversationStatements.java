/*
 * Holds one reusable Room statement per variant: 0 deletes a conversation by id, 1 sets its draft,
 * 2 sets its createdAt, and any other value runs the Products delete.
 */
package app.chat.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ConversationStatements extends SharedSQLiteStatement {
    // Selects the SQL text; 3 clears the Products table
    public final int variant;

    public ConversationStatements(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            case 0 -> "DELETE FROM Conversations WHERE id = ?";
            // The new value is parameter 1 and the id is parameter 2.
            case 1 -> "UPDATE Conversations SET draft =? WHERE  id = ?";
            case 2 -> "UPDATE Conversations SET createdAt = ? WHERE  id = ?";
            default -> "DELETE FROM Products";
        };
    }
}
