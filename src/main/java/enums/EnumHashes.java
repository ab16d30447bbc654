/*
 * Gives Java callers a static hash for an int-coded enum value.
 */
package enums;

/** The hash of an enum the shrinker turned into its int code (1 and up): the code itself. */
public final class EnumHashes {

    private EnumHashes() {
    }

    public static int hashOf(int code) {
        // Integer.hashCode returns its argument, so code 3 hashes to 3.
        return Integer.hashCode(code);
    }
}
