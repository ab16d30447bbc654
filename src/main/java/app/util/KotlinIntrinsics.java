package app.util;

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

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Runs the handler on each click of the view. */
    public static void setClickHandler(android.view.View view, kotlin.jvm.functions.Function0<?> handler) {
        view.setOnClickListener(v -> handler.invoke());
    }

    /** Announces that the view became selected. */
    public static void sendAccessibilityEvent(android.view.View view) {
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
