/*
 * Keeps RequestClient.execute's resume result, step label and working objects across a suspension.
 */
package app.network;

import db.ResponseDecodeException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import webrequest.RequestBody;

public final class ExecuteRequestContinuation extends ContinuationImpl {

    public final RequestClient owner;

    public Object result;

    public int label;

    /**
     * Slots that let execute keep its objects across the suspension.
     */
    public RequestClient requestClient;

    public WebRequestBuilder client;

    public RequestBody request;

    public RequestExecutor builder;

    public ExecuteRequestContinuation(RequestClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ResponseDecodeException {
        this.result = result;
        // Marks a resumption with label's top bit and calls execute again with nulls and this
        // continuation; a ResponseDecodeException it raises propagates.
        this.label |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
