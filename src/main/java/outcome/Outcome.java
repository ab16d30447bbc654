/*
 * A wrapper with one final field set in the constructor and no methods; callers unwrap value
 * themselves.
 */
package outcome;

/**
 * A suspend function's result boxed as kotlin.Result is boxed (success value or failure box),
 * as the compiled frames of functions returning a Result wrap it.
 */
public final class Outcome {
    public final Object value;

    public Outcome(final Object value) {
        this.value = value;
    }
}
