/*
 * Static helpers for hand-written view bindings: a lookup by view id and a cancel signal for the
 * flow.
 */
package icons;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import payment.finish.FinishCode;
import payment.flow.FinishCodeReceiver;

/**
 * View lookups of the sheet's hand-written bindings.
 */
public final class BindingViews {
    private BindingViews() {
    }

    /**
     * Searches root and its descendants, and returns null when no view has the id.
     */
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Ends the flow as cancelled: the user closed the sheet (the loading screen).
     */
    public static void finishCancelled(FinishCodeReceiver receiver) {
        receiver.onFinishCode(FinishCode.CLOSED_BY_USER);
    }
}
