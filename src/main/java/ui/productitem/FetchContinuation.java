/*
 * Holds the resumption state for the suspending ProductLoader.fetch. It keeps the loader and the
 * extra slots fetch uses across a suspension. On resume it stores the result, sets the resumed
 * marker and re-enters fetch with itself as the continuation.
 */
package ui.productitem;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation
   extends ContinuationImpl {

    public final ProductLoader loader;

    public Object value;
    public Serializable savedState;
    public Object result;

    public int label;

    public FetchContinuation(
         ProductLoader owner,
         Continuation
             pipelineDebug
    ) {

        super(
           pipelineDebug);

        this.loader =
           owner;
    }

    @Override
    public final Object invokeSuspend(
        Object wamFetchResult
    ) {

        this.result =
           wamFetchResult;

        int label =
           this.label;

        // sign bit marks the continuation as resumed for the suspend function
        this.label =
            label |
                Integer.MIN_VALUE;

        // Each resume re-enters the static fetch with this continuation, passing null as the
        // middle argument.
        return
            ProductLoader.fetch(
                this.loader,
                null,
                this
            );
    }
}
