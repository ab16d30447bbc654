package ue

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** The String serializer under its shrunk name: b is its descriptor. */
object g1_2 {
    val b: SerialDescriptor = String.serializer().descriptor
}
