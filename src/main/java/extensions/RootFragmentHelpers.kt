/*
 * Gives Java fragment code static wrappers over the view-binding delegate, the debug logger and
 * the back-press dispatcher.
 */
package extensions

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty
import logging.ErrorReporter

/** The root fragment's helpers: its view binding, its log lines and its back press. */
object RootFragmentHelpers {
    /** The fragment's view binding, made by [binder] from its view while the view exists. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, binder: (View) -> T): ReadOnlyProperty<Fragment, T> {
        // The binder receives the fragment's view, cast to View.
        val property = FragmentViewBindingProperty(fragment) { view -> binder(view as View) }
        // The delegate's value is cast to T without a check, so binder must return the binding
        // type the caller asks for.
        @Suppress("UNCHECKED_CAST")
        return ReadOnlyProperty { thisRef, kProperty -> property.getValue(thisRef, kProperty) as T }
    }

    /** Writes a debug line; the message is built only when written. */
    @JvmStatic
    fun logDebug(logger: ErrorReporter, message: () -> Any?) = logger.d(null) { message().toString() }

    /** Writes an information line (as a debug line); the message is built only when written. */
    @JvmStatic
    fun logInfo(logger: ErrorReporter, message: () -> Any?) = logger.d(null) { message().toString() }

    /** Runs [action] on back presses while the fragment's view exists. */
    @JvmStatic
    fun onBackPressed(fragment: Fragment, action: () -> Any?) {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Calling
        // this before the view exists, or while the fragment is detached from its activity,
        // throws.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) { action() }
    }
}
