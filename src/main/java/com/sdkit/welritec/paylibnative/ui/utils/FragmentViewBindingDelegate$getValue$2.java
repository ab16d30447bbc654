/*
 * A lifecycle observer that, on destroy, clears the delegate's cached binding and then unregisters
 * itself.
 */
package com.sdkit.welritec.paylibnative.ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.FragmentViewBindingProperty;

/**
 * Drops the binding cached by the delegate when the fragment's view is destroyed, so the next view binds afresh.
 */
public final class FragmentViewBindingDelegate$getValue$2 implements DefaultLifecycleObserver {

    public final FragmentViewBindingProperty delegate;
    public final Lifecycle lifecycle;

    public FragmentViewBindingDelegate$getValue$2(final FragmentViewBindingProperty delegate, final Lifecycle lifecycle) {
        this.delegate = delegate;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        // Drops the reference to the destroyed view's binding.
        delegate.binding = null;
        // Removing itself makes each observer fire once; the lifecycle passed in must be the one
        // it was added to.
        lifecycle.removeObserver(this);
    }
}
