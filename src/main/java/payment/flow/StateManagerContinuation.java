/*
 * Holds the suspended position of FlowExecutor.execute so that the call can be resumed with the
 * value it was waiting for.
 */
package payment.flow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import outcome.Outcome;
import kotlin.coroutines.Continuation;

public final class StateManagerContinuation extends ContinuationImpl {
    public Object cachedArg;
    public FlowExecutor cachedManager;
    public Object result;
    public int resumeLabel;
    public final FlowExecutor this$0;

    public StateManagerContinuation(FlowExecutor flowExecutor, Continuation continuation) {
        super(continuation);
        this.this$0 = flowExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeLabel before re-entering execute and keeps the lower bits. A
        // COROUTINE_SUSPENDED result is passed back as is, and any other result is wrapped in an
        // Outcome.
        this.resumeLabel |= Integer.MIN_VALUE;
        Object execute = this.this$0.execute(null, false, this);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute : new Outcome(execute);
    }
}
