package ud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sd.e_2;

/** The base of compiled suspend-call frames (Kotlin's ContinuationImpl). */
public abstract class c_2 extends ContinuationImpl {
    public c_2(e_2 completion) {
        super(completion);
    }
}
