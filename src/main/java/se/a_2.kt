/*
 * Wraps a ClassSerialDescriptorBuilder so Java callers can add elements and set annotations, and
 * every call goes straight to the wrapped builder.
 */
package se

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx-serialization's ClassSerialDescriptorBuilder under its shrunk name: a adds an element, a_3 the annotations. */
class a_2(@JvmField val builder: ClassSerialDescriptorBuilder) {
    var a_3: List<Annotation>
        get() = builder.annotations
        set(value) {
            // Replaces the builder's whole annotation list rather than adding to it.
            builder.annotations = value
        }

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: SerialDescriptor) {
            builder.builder.element(name, descriptor)
        }
    }
}
