/*
 * Gives Room the INSERT SQL and bindings for one Conversations row from a ConversationModel.
 * Variant 0 yields INSERT OR FAIL and any other value INSERT OR REPLACE. bind casts the entity and
 * hands it to bindConversation, whose two branches bind identical values, so only the SQL differs.
 */
package app.chat.db;

import ru.talrotia.gpt.chat.models.ConversationModel;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0: INSERT OR FAIL, otherwise INSERT OR REPLACE
    public final int variant;

    public ConversationInsertAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // nullif(?, 0) turns a bound id of 0 into NULL, while any other id, such as 5, is
            // stored as given.
            case 0 -> "INSERT OR FAIL INTO `Conversations` (`id`,`title`,`createdAt`,`draft`) VALUES (nullif(?, 0),?,?,?)";
            // OR REPLACE deletes an existing row that clashes on a unique key before inserting,
            // where OR FAIL reports the conflict instead.
            default -> "INSERT OR REPLACE INTO `Conversations` (`id`,`title`,`createdAt`,`draft`) VALUES (nullif(?, 0),?,?,?)";
        };
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (variant) {
            case 0:
                bindConversation(statement, (ConversationModel) entity);
                return;
            default:
                bindConversation(statement, (ConversationModel) entity);
                return;
        }
    }

    public final void bindConversation(SupportSQLiteStatement statement, ConversationModel model) {
        switch (variant) {
            case 0:
                // Parameters follow the column list in createQuery: id, title, createdAt, draft.
                statement.bindLong(1, model.getId());
                // A null title or draft is bound with bindNull rather than bindString.
                if (model.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getTitle());
                }
                statement.bindLong(3, model.getCreatedAt());
                if (model.getDraft() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, model.getDraft());
                    return;
                }
            default:
                statement.bindLong(1, model.getId());
                if (model.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getTitle());
                }
                statement.bindLong(3, model.getCreatedAt());
                if (model.getDraft() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, model.getDraft());
                    return;
                }
        }
    }
}
