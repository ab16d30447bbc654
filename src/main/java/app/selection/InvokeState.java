/*
 * A continuation object for ResumableProcessor.invokeAction. When resumed, it stores the incoming
 * result, sets the top bit of flags and passes itself back to the processor.
 */
package app.selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeState extends ContinuationImpl {

    public final ResumableProcessor target;

    public Object result;

    public int flags;
    public InvokeState(ResumableProcessor processor, Continuation continuation) {
        super(continuation);
        this.target = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, 0x80000000, and leaves the lower bits
        // of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.target.invokeAction(this);
    }
}
