/*
 * Gives Room the INSERT SQL and bindings for one Messages row from a MessageModel. Variant 0
 * yields INSERT OR FAIL and any other value INSERT OR REPLACE. bind casts the entity and passes it
 * to bindMessage, whose two branches bind identical values, so the variants differ only in
 * conflict handling.
 */
package app.chat.db;

import ru.talrotia.gpt.chat.models.MessageModel;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0: INSERT OR FAIL, otherwise INSERT OR REPLACE
    public final int variant;

    public MessageInsertAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // nullif(?, 0) stores NULL for an id bound as 0; a non-zero id such as 12 is written
            // unchanged.
            case 0 -> "INSERT OR FAIL INTO `Messages` (`id`,`conversationId`,`question`,`answer`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            // On a unique-key clash, OR REPLACE removes the existing row and inserts this one,
            // while OR FAIL stops with an error.
            default -> "INSERT OR REPLACE INTO `Messages` (`id`,`conversationId`,`question`,`answer`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
        };
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (variant) {
            case 0:
                bindMessage(statement, (MessageModel) entity);
                return;
            default:
                bindMessage(statement, (MessageModel) entity);
                return;
        }
    }

    public final void bindMessage(SupportSQLiteStatement statement, MessageModel model) {
        switch (variant) {
            case 0:
                // Positions match the column list: id, conversationId, question, answer,
                // createdAt.
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getConversationId());
                // Question and answer may be null and then go in as SQL NULL; the numeric columns
                // are always bound as longs.
                if (model.getQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getQuestion());
                }
                if (model.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getAnswer());
                }
                statement.bindLong(5, model.getCreatedAt());
                return;
            default:
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getConversationId());
                if (model.getQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getQuestion());
                }
                if (model.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getAnswer());
                }
                statement.bindLong(5, model.getCreatedAt());
                return;
        }
    }
}
