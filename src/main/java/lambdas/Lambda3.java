/*
 * An untyped three-argument function; callers cast the arguments and the result.
 */
package lambdas;

/** A function of three arguments, called with apply. */
public interface Lambda3 {
    Object apply(Object first, Object second, Object third);
}
