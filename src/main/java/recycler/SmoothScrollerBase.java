package recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * RecyclerView's LinearSmoothScroller under the name its subclasses use.
 */
public class SmoothScrollerBase extends LinearSmoothScroller {

    public SmoothScrollerBase(final Context context) {
        super(context);
    }
}
