/*
 * Gathers unrelated static helpers that share no state: null checks that forward to Kotlin's
 * Intrinsics with the name taken first, a stack-trace trimmer, two Material theme lookups, two
 * navigation steps, a click binding and a drawable animation starter. The private constructor
 * keeps the class from being instantiated.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) as the shrinker left them in this package, name first: the
 * members the billing model (billing/model) calls; the payment flow's (payment/flow) are those of
 * intrinsics.KotlinIntrinsics.
 */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    /**
     * Swaps the argument order for Intrinsics.checkNotNullParameter and throws when value is null.
     */
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The message of the NullPointerException for a null parameter. */
    public static String parameterNullMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /**
     * Drops the stack frames of the class named (the check itself) from the exception, so it points at the caller.
     */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Stays -1 when no frame belongs to the class, so the copy below keeps the whole trace.
        int last = -1;
        // Scans to the end rather than stopping at the first match, so last is the deepest frame
        // of that class; for a trace [check, check, caller, main] with the class in frames 0 and
        // 1, frames 2 and 3 are kept.
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // copyOfRange from last + 1 yields an empty trace when the class owns the final frame.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    /** The theme's value of the attribute, or null when the theme does not set it (Material's MaterialAttributes.resolve). */
    public static android.util.TypedValue resolveTypedValue(android.content.Context context, int attr) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
    }

    /** The theme's colour for the attribute, or the default when the theme does not set it (MaterialColors.getColor). */
    public static int resolveColor(android.content.Context context, int attr, int defaultColor) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, defaultColor);
    }

    /** Back from card saving to the screen it came from when that was the invoice screen (ErrorScreen 0). */
    public static void routeToPrimaryScreen(app.router.Navigator router) {
        router.pushInvoiceDetailsScreen(null);
    }

    /** Back from card saving to the saved cards screen (ErrorScreen 1). */
    public static void routeToSecondaryScreen(app.router.Navigator router) {
        router.pushCardsScreen();
    }

    /**
     * Same argument swap as checkParameterNotNull, for Intrinsics.checkNotNullExpressionValue.
     */
    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Runs the handler on each click of the view. */
    public static void setClickHandler(android.view.View view, kotlin.jvm.functions.Function0<?> handler) {
        // The listener drops the clicked view and ignores the handler's return value.
        view.setOnClickListener(v -> handler.invoke());
    }

    /** Plays the selection animation of the image view's drawable, when it has one. */
    public static void animateSelection(android.widget.ImageView view) {
        android.graphics.drawable.Drawable drawable = view.getDrawable();
        // Only the drawable now shown is checked, so a state-list drawable starts its current
        // state's animation; a drawable that is not Animatable is left alone.
        if (drawable != null && drawable.getCurrent() instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) drawable.getCurrent()).start();
        }
    }
}
