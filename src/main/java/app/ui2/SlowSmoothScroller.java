/*
 * Scrolls a RecyclerView smoothly at a fixed physical speed, with time per pixel taken from the
 * screen density.
 */
package app.ui2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import intrinsics.KotlinIntrinsics;

// smooth scroller whose speed per pixel is a fixed 300 divided by the screen density
public final class SlowSmoothScroller extends LinearSmoothScroller {

    public final float millisecondsPerInch;

    public SlowSmoothScroller(final Context context) {
        super(context);

        this.millisecondsPerInch = 300f;
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        KotlinIntrinsics.checkNotNullParameter("displayMetrics", displayMetrics);

        // densityDpi counts pixels per inch, so 300 ms per inch at 480 dpi gives 0.625 ms per
        // pixel, and 1000 pixels take about 625 ms.
        final float density = displayMetrics.densityDpi;
        return this.millisecondsPerInch / density;
    }
}
