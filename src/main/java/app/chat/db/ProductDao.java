/*
 * Reads every Products row and holds the statements used to write them. getAllProducts queries on
 * the calling thread, maps each row to a ProductModel and frees the cursor and query before
 * returning. insertProduct and deleteAllProducts are built once in the constructor for reuse.
 */
package app.chat.db;

import android.database.Cursor;

import java.util.ArrayList;

import ru.talrotia.gpt.chat.models.ProductModel;

import dbutil.CursorUtil;
import intrinsics.KotlinIntrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ProductDao {
    public final RoomDatabase database;
    public final ConversationStatements deleteAllProducts;
    public final ProductInsertAdapter insertProduct;

    public ProductDao(RoomDatabase database) {
        this.database = database;
        new ProductInsertAdapter(database, 0);
        // Variant 1 is the INSERT OR REPLACE adapter, so inserting a product whose id already
        // exists overwrites that row.
        this.insertProduct = new ProductInsertAdapter(database, 1);
        new ProductDeleteUpdateAdapter(database, 0);
        new ProductDeleteUpdateAdapter(database, 1);
        // ConversationStatements variant 3 falls to its default SQL, which deletes every row of
        // Products.
        this.deleteAllProducts = new ConversationStatements(database, 3);
    }

    public final ArrayList<ProductModel> getAllProducts() {
        // The argument count is 0 because the SQL has no bound values.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Products", 0);
        // Throws if called inside a suspending transaction, since this read blocks.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = KotlinIntrinsics.query(this.database, statement);
        try {
            int i = CursorUtil.columnIndex(cursor, "id");
            int i1 = CursorUtil.columnIndex(cursor, "productId");
            int i2 = CursorUtil.columnIndex(cursor, "productType");
            int i3 = CursorUtil.columnIndex(cursor, "status");
            int i4 = CursorUtil.columnIndex(cursor, "visualPrice");
            int i5 = CursorUtil.columnIndex(cursor, "title");
            int i6 = CursorUtil.columnIndex(cursor, "description");
            int i7 = CursorUtil.columnIndex(cursor, "image");
            int i8 = CursorUtil.columnIndex(cursor, "purchaseState");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every text column maps SQL NULL to null; the id is read with getLong.
                list.add(new ProductModel(cursor.getLong(i), cursor.isNull(i1) ? null : cursor.getString(i1), cursor.isNull(i2) ? null : cursor.getString(i2), cursor.isNull(i3) ? null : cursor.getString(i3), cursor.isNull(i4) ? null : cursor.getString(i4), cursor.isNull(i5) ? null : cursor.getString(i5), cursor.isNull(i6) ? null : cursor.getString(i6), cursor.isNull(i7) ? null : cursor.getString(i7), cursor.isNull(i8) ? null : cursor.getString(i8)));
            }
            return list;
        } finally {
            cursor.close();
            // The cursor is closed before the query is released, also when mapping throws.
            statement.release();
        }
    }
}
