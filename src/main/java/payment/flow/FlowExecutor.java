/*
 * One method in the suspend calling convention: the continuation comes last, and the return is
 * either the boxed result or the suspension marker.
 */
package payment.flow;

import kotlin.coroutines.Continuation;

/**
 * Owner of the payment flow's suspend function that StateManagerContinuation resumes; it returns
 * a boxed Result.
 */
public interface FlowExecutor {
    Object execute(Object arg, boolean flag, Continuation<Object> continuation);
}
