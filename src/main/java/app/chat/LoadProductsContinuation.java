/*
 * Resume state for SubscriptionRepository.loadProducts, keeping the resumed result and the step
 * label.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadProductsContinuation extends ContinuationImpl {

    public final SubscriptionRepository owner;

    public Object result;

    public int label;

    public LoadProductsContinuation(SubscriptionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags a resumption before loadProducts is called again with this
        // continuation.
        this.label |= 0x80000000;
        return owner.loadProducts(this);
    }
}
