/*
 * Gives Room the SQL and bindings to delete or fully update a Products row from a ProductModel.
 * The variant field picks the statement in both createQuery and bind.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.talrotia.gpt.chat.models.ProductModel;

public final class ProductDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0: delete, otherwise update
    public final int variant;

    public ProductDeleteUpdateAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            case 0 -> "DELETE FROM `Products` WHERE `id` = ?";
            // OR ABORT undoes this statement's changes on a constraint conflict and raises the
            // error; any variant but 0 gets this update.
            default -> "UPDATE OR ABORT `Products` SET `id` = ?,`productId` = ?,`productType` = ?,`status` = ?,`visualPrice` = ?,`title` = ?,`description` = ?,`image` = ?,`purchaseState` = ? WHERE `id` = ?";
        };
    }

    /**
     * The delete binds the id alone. The update binds the nine columns in order, then the id again for its WHERE.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // A non-ProductModel entity fails this cast with ClassCastException.
        ProductModel model = (ProductModel) entity;
        switch (variant) {
            case 0:
                statement.bindLong(1, model.getId());
                return;
            default:
                statement.bindLong(1, model.getId());
                // Positions 2 to 9 follow the SET order: productId, productType, status,
                // visualPrice, title, description, image, purchaseState.
                statement.bindString(2, model.getProductId());
                statement.bindString(3, model.getProductType());
                statement.bindString(4, model.getStatus());
                statement.bindString(5, model.getVisualPrice());
                statement.bindString(6, model.getTitle());
                statement.bindString(7, model.getDescription());
                statement.bindString(8, model.getImage());
                statement.bindString(9, model.getPurchaseState());
                // Position 10 repeats the id for the WHERE, so a product with id 3 rewrites row 3
                // and keeps its key.
                statement.bindLong(10, model.getId());
                return;
        }
    }
}
