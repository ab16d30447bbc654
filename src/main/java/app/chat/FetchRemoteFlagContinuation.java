/*
 * Holds result and label so DraftRepository.getDraft can resume after a suspension.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchRemoteFlagContinuation extends ContinuationImpl {

    public final DraftRepository repository;

    public Object result;

    public int label;

    public FetchRemoteFlagContinuation(DraftRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumed call with label's top bit and re-enters getDraft with 0L and this
        // continuation, which then carries the state.
        this.label |= 0x80000000;
        return repository.getDraft(0L, this);
    }
}
