/*
 * Forwards to text.StringBuilderUtil.appendInt, passing the builder, value and closing character
 * unchanged.
 */
package builders;

/**
 * Outlined toString tail of the data classes.
 */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        return text.StringBuilderUtil.appendInt(sb, value, close);
    }
}
