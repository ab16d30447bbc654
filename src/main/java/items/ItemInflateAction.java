/*
 * Creates an empty FrameLayout row for each item and wraps it in a Binding whose root is that
 * frame.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.Binding;

import lambdas.Lambda3;

/**
 * The adapter's default row: an empty container the item binder fills. apply(inflater, parent, attachToParent).
 */
public final class ItemInflateAction implements Lambda3 {

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final ItemInflateAction INSTANCE = new ItemInflateAction();

    private ItemInflateAction() {
    }

    @Override
    public Object apply(Object inflater, Object parent, Object attachToParent) {
        final FrameLayout root = new FrameLayout(((LayoutInflater) inflater).getContext());
        // Added to parent only when asked; otherwise the frame is returned unattached.
        if ((Boolean) attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return (Binding) () -> (View) root;
    }
}
