package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl, the frame of a suspend function, as the compiled frames name it. */
public abstract class SuspendBlock extends ContinuationImpl {

    public SuspendBlock(final Continuation<Object> completion) {
        super(completion);
    }
}
