/*
 * Resume state for SubscriptionRepository.fetchPurchases, holding the value it resumes with and
 * its step label.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadSubscriptionsContinuation extends ContinuationImpl {

    public final SubscriptionRepository owner;

    public Object result;

    public int label;

    public LoadSubscriptionsContinuation(SubscriptionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit set here marks the re-entry into fetchPurchases as a resumption rather than
        // a fresh call.
        this.label |= 0x80000000;
        return owner.fetchPurchases(this);
    }
}
