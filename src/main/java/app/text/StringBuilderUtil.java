package app.text;

/**
 * The tail of a data class's toString as the compiler leaves it: an int and a closing character (text.StringBuilderUtil).
 */
public final class StringBuilderUtil extends text.StringBuilderUtil {

    private StringBuilderUtil() {
    }
}
