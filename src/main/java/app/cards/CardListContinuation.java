/*
 * Saves the suspension point and resume value of a call into d2_2.c, and on resumption re-enters c
 * with null and this continuation.
 */
package app.cards;

import androidx.compose.material3.d2_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardListContinuation extends ContinuationImpl {
    public int label;
    public final d2_2 owner;
    public Object result;

    public CardListContinuation(d2_2 collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the owner tell a resumption from a first call by the
        // flagged label.
        return this.owner.c(null, this);
    }
}
