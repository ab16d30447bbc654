/*
 * Holds the resumption state for ProductLoader.load: on resume it records the result, marks itself
 * resumed and calls load again with itself.
 */
package ui.productitem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation
   extends ContinuationImpl {

    public Object result;

    public int label;

    public final ProductLoader loader;
    public ProductLoader delegate;

    public LoadContinuation(
        ProductLoader initialProductItemView,
        Continuation input
     ) {

        super(
           input
        );

        this.loader =
           initialProductItemView;

    }

    @Override
    public final Object invokeSuspend(
        Object item
    ) {

        this.result =
           item;

        // sign bit marks the continuation as resumed for the suspend function
        int d = Integer.MIN_VALUE;

        this.label |= d;

        // Unlike FetchContinuation, this is an instance call on the stored loader that takes only
        // the continuation.
        return this.loader.load(
           this
        );
    }
}
