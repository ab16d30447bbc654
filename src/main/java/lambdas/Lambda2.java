/*
 * An untyped two-argument function; callers cast the arguments and the result.
 */
package lambdas;

/** A function of two arguments, called with apply. */
public interface Lambda2 {
    Object apply(Object first, Object second);
}
