package kotlin.jvm.internal;

/**
 * Kotlin's Lambda base, as the compiled lambdas name it: a function object of the given arity.
 */
public abstract class m_2 extends Lambda<Object> {

    public m_2(int arity) {
        super(arity);
    }
}
