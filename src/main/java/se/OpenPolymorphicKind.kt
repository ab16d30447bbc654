/*
 * Exposes PolymorphicKind.OPEN as a static field that Java callers read as INSTANCE, always the
 * same object.
 */
package se

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

/** kotlinx-serialization's PolymorphicKind.OPEN under the holder name the shrinker left. */
@OptIn(ExperimentalSerializationApi::class)
object OpenPolymorphicKind {
    @JvmField
    val INSTANCE: PolymorphicKind = PolymorphicKind.OPEN
}
