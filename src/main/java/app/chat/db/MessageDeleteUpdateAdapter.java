package app.chat.db;

import persistence.RoomDatabase;

public final class MessageDeleteUpdateAdapter extends persistence.EntityAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public MessageDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // Removes the rows whose id equals the one bound value.
            case 0 -> "DELETE FROM `Messages` WHERE `id` = ?";
            // Takes six values: the five columns, then the id of the row to change.
            default -> "UPDATE OR ABORT `Messages` SET `id` = ?,`conversationId` = ?,`question` = ?,`answer` = ?,`createdAt` = ? WHERE `id` = ?";
        };
    }
}
