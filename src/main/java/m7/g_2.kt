/*
 * Static forwarding wrappers over Compose's node updater, the view-binding lookup, lifecycle and
 * coroutine scopes, and kotlinx-serialization descriptors, so each can be called as a plain static
 * function. They share no state and need no call order. E returns its argument, or throws
 * NullPointerException with the component message when it is null. B with a null cause cancels the
 * scope's job with a default cancellation, and throws IllegalStateException if the scope has no
 * job. A hands the descriptor builder to the caller's block in a wrapper and discards whatever the
 * block returns.
 */
package m7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/** Merged static holder. */
object g_2 {

    /** Updater.set: applies the block to the node when inserting or when the value changed. */
    @JvmStatic
    fun <T, V> k0(composer: Composer, value: V, block: T.(V) -> Unit) {
        // Updater.set runs the block on the node when inserting, and otherwise only when value
        // differs from the one remembered in this slot. Because it reads and writes the composer's
        // slot table, it must be called while the node is being composed.
        Updater<T>(composer).set(value, block)
    }

    /** A component dependency must not be null (Dagger's Preconditions.checkNotNullFromComponent). */
    @JvmStatic
    fun <T> E(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")

    /** The descendant of [rootView] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun N(rootView: android.view.View, id: Int): android.view.View? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    /** The lifecycle scope of the owner (LifecycleOwner.lifecycleScope). */
    @JvmStatic
    fun T(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope =
        owner.lifecycleScope

    /** CoroutineScope.cancel: cancels the scope's job with the cause. */
    @JvmStatic
    fun B(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** buildSerialDescriptor: the descriptor of the name and kind, built by the builder. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun A(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (se.a_2) -> Any?): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters) { builder(se.a_2(this)) }
}
