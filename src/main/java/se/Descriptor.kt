package se

/** kotlinx-serialization's SerialDescriptor. */
typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
