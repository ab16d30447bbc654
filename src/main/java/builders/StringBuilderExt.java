package builders;

/**
 * Outlined toString tail of the data classes.
 */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
