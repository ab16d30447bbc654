/*
 * Helpers for enums held as ints, where a constant is its ordinal plus one and 0 stands for null;
 * they keep no state.
 */
package n;

/**
 * The shrinker's helpers for enums it turned into ints: a constant is its ordinal plus one, 0 stands for null.
 */
public final class j_2 {

    private j_2() {
    }

    /** The constants of an unboxed enum of {@code count} values (values()). */
    public static int[] e(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // For count 3 this gives {1, 2, 3}.
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of an unboxed enum constant (ordinal()). */
    public static int c(int value) {
        // 0 encodes null, so asking for its ordinal throws; for example, 3 gives ordinal 2.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
