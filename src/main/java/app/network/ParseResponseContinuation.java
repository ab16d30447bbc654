/*
 * Resume state for RequestClient.parseBody: the result it resumes with, its step label and a
 * client slot.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseResponseContinuation extends ContinuationImpl {

    public final RequestClient owner;

    public Object result;

    public int label;

    public RequestClient client;

    public ParseResponseContinuation(RequestClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the re-entry; parseBody is then called with null and this
        // continuation.
        this.label |= 0x80000000;
        return owner.parseBody(null, this);
    }
}
