package app.network;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps validateToken's state across a suspension.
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
    public final Object invokeSuspend(Object result) throws NoSuchAlgorithmException {
        this.result = result;
        // With the top bit set, validateToken resumes this frame instead of starting over.
        this.label |= 0x80000000;
        return owner.validateToken(null, this);
    }
}
