/*
 * Suspended state of TaggedCollector.emit: label records the resume point and result the delivered
 * value, and invokeSuspend stores the value, flags label and re-enters emit with null and itself.
 */
package app.cards;

import compose.TaggedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentWayContinuation extends ContinuationImpl {
    public int label;
    public final TaggedCollector owner;
    public Object result;

    public PaymentWayContinuation(TaggedCollector taggedCollector, Continuation continuation) {
        super(continuation);
        this.owner = taggedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The owner continues from the label and result held here rather than from the null value
        // argument.
        return this.owner.emit(null, this);
    }
}
