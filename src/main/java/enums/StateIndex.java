/*
 * Converts between int enum codes and zero-based ordinals.
 */
package enums;

/** Helpers for enums the shrinker turned into int codes (1 and up). */
public final class StateIndex {

    private StateIndex() {
    }

    /** The codes of an enum of n constants: 1 to n. */
    public static int[] values(int n) {
        // values(3) gives [1, 2, 3]. An n of 0 gives an empty array, and a negative n throws
        // NegativeArraySizeException.
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal of a code. */
    public static int indexOf(int code) {
        // Code 1 maps to 0. No range check is made.
        return code - 1;
    }
}
