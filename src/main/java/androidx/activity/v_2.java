/*
 * Adapts a Runnable to the platform's OnBackInvokedCallback. Each back invocation the system
 * delivers runs the stored action directly, and the class keeps no other state.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback that runs the given action (OnBackPressedDispatcher's API 33 callback, under its shrunk
 * name).
 */
public final class v_2 implements OnBackInvokedCallback {

    private final Runnable onBack;

    public v_2(final Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
