/*
 * Collects static helpers callable from Java. They compute a serial descriptor hash, wrap an okio
 * source in a buffer, and make a tag for a logged request.
 */
package pd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import okio.BufferedSource
import okio.Source
import okio.buffer
import qa.LoggedRequest

/** Merged static helpers (kotlinx-serialization, okio and the request log). */
object KotlinIntrinsics {

    /** A generated descriptor's hash: its name, type parameters, element names and kinds (kotlinx-serialization's hashCodeImpl). */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun descriptorHashCode(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        // Starts from the serial name and mixes in each part with factor 31. An empty
        // typeParameters array contributes 1, its contentHashCode.
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        val elements = descriptor.elementDescriptors
        // Each fold starts at 1 and goes element by element. A descriptor with no elements adds 1
        // for names and 1 for kinds, and reordering elements changes the hash.
        val namesHash = elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        val kindHash = elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        result = 31 * result + namesHash
        result = 31 * result + kindHash
        return result
    }

    /** The source with a buffer in front (okio's Source.buffer()). */
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()

    /** The tag that tells one logged request from another. */
    @JvmStatic
    fun requestTag(request: LoggedRequest): String = Integer.toHexString(System.identityHashCode(request))
}
