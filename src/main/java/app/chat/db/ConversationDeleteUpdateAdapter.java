package app.chat.db;

import persistence.RoomDatabase;

public final class ConversationDeleteUpdateAdapter extends persistence.EntityAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public ConversationDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // Removes at most the rows whose id equals the one bound value.
            case 0 -> "DELETE FROM `Conversations` WHERE `id` = ?";
            // Takes five values: the four columns, then the id of the row to change.
            default -> "UPDATE OR ABORT `Conversations` SET `id` = ?,`title` = ?,`createdAt` = ?,`draft` = ? WHERE `id` = ?";
        };
    }
}
