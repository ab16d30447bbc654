package m7

import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** Merged static helpers. */
object CommonUtils {

    /** The descendant of [rootView] with [id], or null (ViewBindings.findChildViewById). */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** kotlinx-serialization's buildSerialDescriptor. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
