package se

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A generated class's descriptor together with its type parameters' descriptors (the shape of
 * kotlinx-serialization's internal PluginGeneratedSerialDescriptor that its hash reads).
 */
@OptIn(ExperimentalSerializationApi::class)
open class DescriptorImpl(
    private val original: SerialDescriptor,
    val typeParameters: Array<SerialDescriptor>,
) : SerialDescriptor by original
