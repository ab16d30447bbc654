/*
 * A continuation object for ResumableProcessor.resume. When resumed, it stores the result, sets
 * the top bit of flags and hands itself back to the same processor.
 */
package app.selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    /**
     * This field is never assigned in this class and starts as null.
     */
    public ResumableProcessor savedTarget;

    public Object result;

    public int flags;

    public final ResumableProcessor target;

    public ResumeState(ResumableProcessor processor, Continuation continuation) {
        super(continuation);
        this.target = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit, 0x80000000, is set; the lower bits of flags stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.target.resume(this);
    }
}
