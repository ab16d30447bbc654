package icons;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the sheet's hand-written bindings.
 */
public final class IconCache {
    private IconCache() {
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
