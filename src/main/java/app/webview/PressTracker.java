/*
 * Keeps the payment fragment's touch flag in step with finger presses on a view. Mode 0 raises the
 * flag and any other mode clears it, in both cases only on ACTION_DOWN (action 0). Every touch
 * returns false, so the view still gets the event and handles it as usual.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

public final class PressTracker implements View.OnTouchListener {
    public final int mode;
    public final WebPaymentFragment fragment;

    public PressTracker(WebPaymentFragment webPaymentFragment, int mode) {
        this.mode = mode;
        this.fragment = webPaymentFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                WebPaymentFragment webPaymentFragment = this.fragment;
                pd.l_2.d0("this$0", webPaymentFragment);
                // Only the first press of a gesture changes the flag; moves and releases leave it
                // as it was.
                if (motionEvent.getAction() == 0) {
                    webPaymentFragment.touchState.active = true;
                }
                return false;
            default:
                WebPaymentFragment webPaymentFragment2 = this.fragment;
                pd.l_2.d0("this$0", webPaymentFragment2);
                if (motionEvent.getAction() == 0) {
                    webPaymentFragment2.touchState.active = false;
                }
                return false;
        }
    }
}
