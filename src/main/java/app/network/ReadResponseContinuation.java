/*
 * Holds RequestClient.readBody's resume result and step label, plus body, url and token slots,
 * across a suspension.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import api.NetworkException;
import db.RequestTimeoutException;
import db.ResponseParseException;

public final class ReadResponseContinuation extends ContinuationImpl {

    public final RequestClient owner;

    public Object result;

    public int label;

    public Object body;

    public Object url;

    public Object token;

    public ReadResponseContinuation(RequestClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
            throws NetworkException, RequestTimeoutException, ResponseParseException {
        this.result = result;
        // The label's top bit marks a resumed call before readBody runs again with nulls and this
        // continuation; its network, timeout and parse exceptions pass straight up.
        this.label |= 0x80000000;
        return owner.readBody(null, null, null, this);
    }
}
