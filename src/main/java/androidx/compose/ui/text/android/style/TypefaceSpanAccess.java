/*
 * Package-private bridge whose static create builds a TypefaceSpan for the typeface and returns it
 * as its MetricAffectingSpan supertype.
 */
package androidx.compose.ui.text.android.style;

import android.graphics.Typeface;
import android.text.style.MetricAffectingSpan;

/** Builds ui-text's own TypefaceSpan, which Kotlin callers outside ui-text cannot name. */
final class TypefaceSpanAccess {
    private TypefaceSpanAccess() {
    }

    static MetricAffectingSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
