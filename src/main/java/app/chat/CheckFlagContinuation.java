/*
 * Holds the state that lets repository.c resume after a suspension.
 */
package app.chat;

import androidx.compose.material3.d2_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckFlagContinuation extends ContinuationImpl {

    public final d2_2 repository;

    public Object result;

    public int label;

    public CheckFlagContinuation(d2_2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, the Kotlin coroutine convention that marks a resumed call, then
        // calls c again with null and this continuation.
        this.label |= 0x80000000;
        return repository.c(null, this);
    }
}
