package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The base of compiled suspend-call frames (Kotlin's ContinuationImpl). */
public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
