package app.text;

/**
 * The tail of a data class's toString as the compiler leaves it: an int and a closing character.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
