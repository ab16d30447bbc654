package app.chat.db;

import persistence.RoomDatabase;

public final class ProductDeleteUpdateAdapter extends persistence.EntityAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public ProductDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // Removes the rows whose id equals the one bound value.
            case 0 -> "DELETE FROM `Products` WHERE `id` = ?";
            // Takes ten values: the nine columns in order, then the id of the row to change.
            default -> "UPDATE OR ABORT `Products` SET `id` = ?,`productId` = ?,`productType` = ?,`status` = ?,`visualPrice` = ?,`title` = ?,`description` = ?,`image` = ?,`purchaseState` = ? WHERE `id` = ?";
        };
    }
}
