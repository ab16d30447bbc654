/*
 * Gives Room the SQL and bindings to delete or fully update a Conversations row from a
 * ConversationModel. The variant field picks the statement in both createQuery and bind, so the
 * two always agree.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.talrotia.gpt.chat.models.ConversationModel;

public final class ConversationDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public ConversationDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            case 0 -> "DELETE FROM `Conversations` WHERE `id` = ?";
            // UPDATE OR ABORT rolls back this statement's changes on a constraint conflict and
            // reports the error.
            default -> "UPDATE OR ABORT `Conversations` SET `id` = ?,`title` = ?,`createdAt` = ?,`draft` = ? WHERE `id` = ?";
        };
    }

    /**
     * The delete binds the id alone. The update binds the four columns in order, then the id again for its WHERE.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ConversationModel model = (ConversationModel) entity;
        switch (variant) {
            case 0:
                statement.bindLong(1, model.getId());
                return;
            default:
                statement.bindLong(1, model.getId());
                statement.bindString(2, model.getTitle());
                statement.bindLong(3, model.getCreatedAt());
                statement.bindString(4, model.getDraft());
                // The WHERE takes the same id as the SET, so a model with id 4 rewrites row 4 and
                // keeps its key.
                statement.bindLong(5, model.getId());
                return;
        }
    }
}
