/*
 * Suspended state of CardsCollector.emit: on resumption invokeSuspend stores the delivered value
 * in result, flags label and calls emit again with null and this continuation.
 */
package app.cards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsContinuation extends ContinuationImpl {
    public int label;
    public final CardsCollector owner;
    public Object result;

    public CardsContinuation(CardsCollector cardsCollector, Continuation continuation) {
        super(continuation);
        this.owner = cardsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The owner reads label and result from this object, so the null value argument is not
        // what it resumes with.
        return this.owner.emit(null, this);
    }
}
