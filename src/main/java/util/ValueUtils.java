/*
 * Offers a static sink that does nothing with its argument; the class has no instances.
 */
package util;

/** Helpers for values the compiled graph resolves. */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** Takes a resolved value that nothing keeps. */
    public static void accept(Object value) {
    }
}
