/*
 * Continuation object for TokenWatcher.fetchToken, carrying the resumed result, the step label and
 * one TokenWatcher slot.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps fetchToken's state across a suspension.
 */
public final class ValidateTokenContinuation extends ContinuationImpl {

    public final TokenWatcher owner;

    public Object result;

    public int label;

    public TokenWatcher state;

    public ValidateTokenContinuation(TokenWatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's top bit marks a resumption; fetchToken is then called again with null
        // and this continuation.
        this.label |= 0x80000000;
        return owner.fetchToken(null, this);
    }
}
