/*
 * Clears the Products table and then inserts the products held in the ref, using the owning
 * repository's DAO.
 */
package e;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.chat.SubscriptionRepository;
import app.chat.db.ProductDao;
import kotlin.jvm.internal.Ref;

/**
 * The write step of the product refresh (ProductsLoader, kind 7, the only kind used): replaces every Products row with
 * the products held in the ref. The caller runs it inside a transaction.
 */
public final class l0_2 implements Runnable {

    public final SubscriptionRepository owner;

    public final int kind;

    public final Ref.ObjectRef products;

    public l0_2(SubscriptionRepository owner, int kind, Ref.ObjectRef products) {
        this.owner = owner;
        this.kind = kind;
        this.products = products;
    }

    @Override
    public final void run() {
        ProductDao dao = this.owner.productsDao;
        // The shared delete statement is released in finally, so it goes back to the DAO even if
        // the delete throws. A throwing delete skips the insert.
        SupportSQLiteStatement statement = dao.deleteAllProducts.acquire();
        try {
            statement.executeUpdateDelete();
        } finally {
            dao.deleteAllProducts.release(statement);
        }
        // The ref must hold an Iterable of product rows by now. An empty one leaves the table
        // empty.
        dao.insertProduct.insert((Iterable) this.products.element);
    }
}
