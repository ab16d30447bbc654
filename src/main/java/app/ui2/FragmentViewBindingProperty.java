/*
 * Lazily builds a fragment's view binding with the supplied binder function and returns the stored
 * instance on later reads. On the first read it fetches the fragment's current view lifecycle,
 * runs viewBinder on the view, and attaches a lifecycle observer built with this object and that
 * lifecycle. A read while the fragment has no view throws.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.viewbinding.ViewBinding;

import com.sdkit.welritec.paylibnative.ui.utils.FragmentViewBindingDelegate$getValue$2;

import intrinsics.KotlinIntrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// creates the binding for the fragment's view and caches it unless the view lifecycle is already destroyed
public final class FragmentViewBindingProperty {

    /**
     * Null until a read happens while the view lifecycle is not DESTROYED; a binding made while it
     * is DESTROYED is never stored here.
     */
    public ViewBinding binding;
    public final Fragment fragment;
    public final Function1 viewBinder;

    public FragmentViewBindingProperty(final Fragment fragment, final Function1 viewBinder) {
        super();

        KotlinIntrinsics.checkNotNullParameter("fragment", fragment);
        this.fragment = fragment;
        this.viewBinder = viewBinder;
    }

    public final Object getValue(final Object thisRef, final KProperty property) {
        final Fragment fragmentRef = (Fragment) thisRef;
        KotlinIntrinsics.checkNotNullParameter("thisRef", fragmentRef);
        KotlinIntrinsics.checkNotNullParameter("property", property);
        ViewBinding result = binding;
        if (result == null) {
            // The LiveData holds null when no view exists, and that case is turned into an
            // IllegalStateException with an explanatory message.
            final LifecycleOwner owner = fragment.getViewLifecycleOwnerLiveData().getValue();
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            final Lifecycle lifecycle = owner.getLifecycle();
            KotlinIntrinsics.checkNotNullExpressionValue("fragment.viewLifecycleOwner.lifecycle", lifecycle);
            // The view comes from thisRef, while the lifecycle comes from the fragment given to
            // the constructor, so both are expected to be the same fragment.
            final android.view.View view = fragmentRef.requireView();
            result = (ViewBinding) viewBinder.invoke(view);
            // A binding made for a destroyed view is still returned, but it is not stored and no
            // observer is added, so the next read builds a new one.
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                binding = result;
                lifecycle.addObserver(new FragmentViewBindingDelegate$getValue$2(this, lifecycle));
            }
        }
        return result;
    }
}
