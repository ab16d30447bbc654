/*
 * Resumes BillingSuspend.execute after it has suspended. invokeSuspend stores the resumed value in
 * result, flags label, and calls execute again with this object, so the call can carry on from
 * where it stopped.
 */
package app.billing2;

import runtime.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public String key;
    public int label;

    public Object result;

    public BillingSuspend delegate;
    public final BillingSuspend outer;

    public SuspendContinuation(BillingSuspend billingSuspend, Continuation continuation) {
        super(continuation);
        this.outer = billingSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object objB = this.outer.execute(null, this);
        // The suspended marker is passed through unchanged; any other value is wrapped in a Result
        // for the caller.
        return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : new Result(objB);
    }
}
