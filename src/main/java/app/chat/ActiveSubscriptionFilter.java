/*
 * Coroutine body that reads every product from the owner's products DAO and returns a new list
 * holding only those that are active subscriptions known to Subscriptions. invoke builds a fresh
 * copy through create and runs it at once, so each call filters from scratch; the owner is the
 * only captured state.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import java.util.ArrayList;
import ru.talrotia.gpt.chat.models.ProductModel;
import ru.talrotia.gpt.chat.models.Subscriptions;
import kotlinx.coroutines.CoroutineScope;

public final class ActiveSubscriptionFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionRepository owner;

    public ActiveSubscriptionFilter(SubscriptionRepository owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActiveSubscriptionFilter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActiveSubscriptionFilter(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinIntrinsics.throwOnFailure(result);
        ArrayList products = this.owner.productsDao.getAllProducts();
        ArrayList filtered = new ArrayList();
        for (Object item : products) {
            ProductModel product = (ProductModel) item;
            // Both type and status must match exactly, and the id must still resolve: a product
            // with type SUBSCRIPTION and status ACTIVE whose id findById cannot find is dropped.
            if (KotlinIntrinsics.areEqual(product.getProductType(), "SUBSCRIPTION")
                    && KotlinIntrinsics.areEqual(product.getStatus(), "ACTIVE")) {
                Subscriptions subscriptions = Subscriptions.INSTANCE;
                String productId = product.getProductId();
                subscriptions.getClass();
                if (Subscriptions.findById(productId) != null) {
                    // Kept items stay in the order the DAO returned them.
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }
}
