/*
 * Gives Room the INSERT SQL and bindings for one Products row from a ProductModel. Variant 0
 * yields INSERT OR FAIL and any other value INSERT OR REPLACE. bind casts the entity and passes it
 * to bindProduct, which binds the id as a long and each of the eight text fields as a string or
 * SQL NULL. Both branches of bindProduct bind the same values, so the variants differ only in how
 * SQLite handles a key conflict.
 */
package app.chat.db;

import ru.talrotia.gpt.chat.models.ProductModel;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0: INSERT OR FAIL, otherwise INSERT OR REPLACE
    public final int variant;

    public ProductInsertAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        return switch (variant) {
            // nullif(?, 0) turns an id bound as 0 into NULL, while any other id, such as 8, is
            // inserted as given. Under OR FAIL, a conflict on a unique key ends the statement with
            // an error.
            case 0 -> "INSERT OR FAIL INTO `Products` (`id`,`productId`,`productType`,`status`,`visualPrice`,`title`,`description`,`image`,`purchaseState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            // Under OR REPLACE, the row holding the conflicting key is deleted and this one is
            // inserted in its place.
            default -> "INSERT OR REPLACE INTO `Products` (`id`,`productId`,`productType`,`status`,`visualPrice`,`title`,`description`,`image`,`purchaseState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        };
    }

    /**
     * The cast throws ClassCastException if Room passes anything other than a ProductModel.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (variant) {
            case 0:
                bindProduct(statement, (ProductModel) entity);
                return;
            default:
                bindProduct(statement, (ProductModel) entity);
                return;
        }
    }

    /**
     * Binds exactly nine parameters, one per column in createQuery, so the SQL and this method
     * must change together.
     */
    public final void bindProduct(SupportSQLiteStatement statement, ProductModel model) {
        switch (variant) {
            case 0:
                // Position 1 is the id; positions 2 to 9 follow the column list from productId
                // through purchaseState.
                statement.bindLong(1, model.getId());
                // Each nullable text field is checked before binding, so a null value becomes SQL
                // NULL instead of reaching bindString.
                if (model.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getProductId());
                }
                if (model.getProductType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getProductType());
                }
                if (model.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getStatus());
                }
                if (model.getVisualPrice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, model.getVisualPrice());
                }
                if (model.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, model.getTitle());
                }
                if (model.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, model.getDescription());
                }
                if (model.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, model.getImage());
                }
                // Both outcomes for the last field return at once, ending the variant 0 branch
                // without falling into the default.
                if (model.getPurchaseState() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, model.getPurchaseState());
                    return;
                }
            default:
                // Same bindings as variant 0; only the SQL from createQuery differs.
                statement.bindLong(1, model.getId());
                if (model.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getProductId());
                }
                if (model.getProductType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getProductType());
                }
                if (model.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, model.getStatus());
                }
                if (model.getVisualPrice() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, model.getVisualPrice());
                }
                if (model.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, model.getTitle());
                }
                if (model.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, model.getDescription());
                }
                if (model.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, model.getImage());
                }
                if (model.getPurchaseState() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, model.getPurchaseState());
                    return;
                }
        }
    }
}
