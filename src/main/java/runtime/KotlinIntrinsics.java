package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) as the shrinker left them in this package, name first.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
