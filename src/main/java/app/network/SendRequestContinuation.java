/*
 * Resume state for RequestClient.send, with slots for the client, request, url and retry count
 * alongside the result and label.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendRequestContinuation extends ContinuationImpl {

    public final RequestClient owner;

    public Object result;

    public int label;

    public WebRequestBuilder client;

    public RequestClient requestClient;

    public Object request;

    public Object url;

    public Object retryCount;

    public SendRequestContinuation(RequestClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label's top bit marks a resumption; send is re-entered with five nulls and this
        // continuation.
        this.label |= 0x80000000;
        return owner.send(null, null, null, null, null, this);
    }
}
