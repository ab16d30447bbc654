package androidx.compose.ui.text.android.style

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan

/** ui-text's TypefaceSpan (internal there): a span that draws its text in the given typeface. */
fun TypefaceSpan(typeface: Typeface): MetricAffectingSpan = TypefaceSpanAccess.create(typeface)
