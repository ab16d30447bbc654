package app.selection;

import app.continuation.Completion;
import app.coroutines.SuspendContinuation;

/**
 * Saved state for a suspended ResumableProcessor.resume call.
 */
public final class ResumeState extends SuspendContinuation {

    public ResumableProcessor savedTarget;

    public Object result;

    public int flags;

    public final ResumableProcessor target;

    public ResumeState(ResumableProcessor processor, Completion continuation) {
        super(continuation);
        this.target = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resume it is being re-entered with a result, not called
        // fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.target.resume(this);
    }
}
