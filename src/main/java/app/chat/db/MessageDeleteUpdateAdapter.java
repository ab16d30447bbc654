/*
 * Gives Room the SQL and bindings to delete or fully update a Messages row from a MessageModel.
 * The variant field picks the statement in both createQuery and bind.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.talrotia.gpt.chat.models.MessageModel;

public final class MessageDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public MessageDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            case 0 -> "DELETE FROM `Messages` WHERE `id` = ?";
            // OR ABORT undoes this statement's changes on a constraint conflict and raises the
            // error.
            default -> "UPDATE OR ABORT `Messages` SET `id` = ?,`conversationId` = ?,`question` = ?,`answer` = ?,`createdAt` = ? WHERE `id` = ?";
        };
    }

    /**
     * The delete binds the id alone. The update binds the five columns in order, then the id again for its WHERE.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a MessageModel fails this cast with ClassCastException.
        MessageModel model = (MessageModel) entity;
        switch (variant) {
            case 0:
                statement.bindLong(1, model.getId());
                return;
            default:
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getConversationId());
                statement.bindString(3, model.getQuestion());
                statement.bindString(4, model.getAnswer());
                statement.bindLong(5, model.getCreatedAt());
                // The WHERE id equals the SET id, so a message with id 9 and conversationId 2
                // rewrites row 9 in place.
                statement.bindLong(6, model.getId());
                return;
        }
    }
}
