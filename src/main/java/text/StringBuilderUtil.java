/*
 * Appends to the caller's builder in place and returns the whole accumulated text, not just the
 * appended part; for example "w=" with 4 and ')' gives "w=4)".
 */
package text;

/**
 * A string-building step the shrinker outlined: appends the value and the closing character, returns the text. The
 * app.text and builders copies of the step are this one.
 */
public class StringBuilderUtil {

    protected StringBuilderUtil() {
    }

    public static String appendInt(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
