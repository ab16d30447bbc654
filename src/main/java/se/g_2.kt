package se

/** SerialDescriptor under its shrunk name. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
