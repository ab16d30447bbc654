/*
 * Forwards a MaterialTheme call to the library's own, passing the changed and defaults masks on
 * unchanged.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Merged static holder. */
public final class b0_2 {

    /**
     * Only holds static methods, so it is never instantiated.
     */
    private b0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null stands for the theme's current value. */
    @SuppressWarnings("unchecked")
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed, int defaults) {
        // content is a raw Function2, so it must accept a Composer and an Int, or the theme fails
        // when it runs it.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
