package re

/** kotlinx-serialization's PolymorphicSerializer. */
typealias PolymorphicTypeSerializer = kotlinx.serialization.PolymorphicSerializer<*>
