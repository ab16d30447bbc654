/*
 * Compiles a regular expression that matches a whole string of exactly four ASCII digits, such as
 * "2024" but not "123" or "12345", when the class is initialized.
 */
package app.config;

import java.util.regex.Pattern;

import intrinsics.KotlinIntrinsics;

public final class FourDigitPattern {
    static {
        // The ^ and $ anchors make a partial match inside a longer string fail.
        java.util.regex.Pattern compile = Pattern.compile("^[0-9]{4}$");
        KotlinIntrinsics.checkNotNullExpressionValue("compile(...)", compile);
    }
}
