package kotlin.jvm.internal;

/**
 * Kotlin's Ref.ObjectRef, as the compiled lambdas name it: a captured variable a lambda can change.
 */
public final class y_2 {
    public Object k;
}
