/*
 * Lets a suspending call get its outcome whether the callback resumes it or the caller asks for
 * result() first. A volatile state moves by compare-and-set from UNDECIDED either to the result
 * (resume came first) or to COROUTINE_SUSPENDED (result() came first). In the second case the
 * later resume flips it to RESUMED and forwards to the delegate.
 */
package continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Kotlin's SafeContinuation: a continuation that may be resumed before or after its suspending call returns.
 * result() gives the value when it came first, or the suspend marker when it is yet to come; a later resume is
 * handed on to the delegate.
 */
public final class SafeResumable implements Continuation<Object> {
    /**
     * Public so that compare-and-set works on the volatile field named "state"; the string must
     * match the field's name.
     */
    public static final AtomicReferenceFieldUpdater<SafeResumable, Object> RESULT_STATE =
            AtomicReferenceFieldUpdater.newUpdater(SafeResumable.class, Object.class, "state");

    private final Continuation<Object> delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the stored result itself, which is a value
     * or a failure.
     */
    private volatile Object state;

    public SafeResumable(Object initialResult, Continuation<Object> delegate) {
        this.delegate = delegate;
        this.state = initialResult;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Loops only when a compare-and-set loses to a concurrent result() call; the retry then
        // sees COROUTINE_SUSPENDED and forwards.
        while (true) {
            Object current = state;
            if (current == CoroutineSingletons.UNDECIDED) {
                if (RESULT_STATE.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_STATE.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(result);
                    return;
                }
            } else {
                // A second resume ends up here, whether the first one was stored or forwarded.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    /** The value it was resumed with (rethrowing a failure), or the suspend marker when not yet resumed. */
    public Object result() {
        Object current = state;
        if (current == CoroutineSingletons.UNDECIDED) {
            // Winning here means the caller suspends, and the later resume goes to the delegate.
            if (RESULT_STATE.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // A concurrent resume won, so state now holds its result.
            current = state;
        }
        if (current == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failure is rethrown as its exception; a plain value is returned as it is.
        ResultKt.throwOnFailure(current);
        return current;
    }
}
