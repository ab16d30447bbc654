/*
 * A non-instantiable holder of static helpers: it inherits the static checks of
 * intrinsics.KotlinIntrinsics and adds two view helpers.
 */
package app.util;

/**
 * Kotlin's runtime checks (those of intrinsics.KotlinIntrinsics) as the shrinker left them in this package, name first,
 * and two view helpers.
 */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    /** Runs the handler on each click of the view. */
    public static void setClickHandler(android.view.View view, kotlin.jvm.functions.Function0<?> handler) {
        // Replaces any listener already on the view; the clicked view is ignored and the handler's
        // result is discarded.
        view.setOnClickListener(v -> handler.invoke());
    }

    /** Announces that the view became selected. */
    public static void sendAccessibilityEvent(android.view.View view) {
        // TYPE_VIEW_SELECTED lets accessibility services announce the selection.
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
