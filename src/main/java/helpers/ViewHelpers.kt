package helpers

import android.view.View
import androidx.viewbinding.ViewBindings

/** Merged helpers of the payment sheet's views and logs. */
object ViewHelpers {
    /** The view with this id under the root (the root itself included), or null. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    /** A dependency the component must have given. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a component method")

    /** A short name of the object for log lines: its class and identity. */
    @JvmStatic
    fun describe(value: Any?): String =
        if (value == null) "null" else "${value.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(value))}"
}
