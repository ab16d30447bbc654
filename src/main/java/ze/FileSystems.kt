/*
 * Re-exports okio's FileSystem.SYSTEM as a static field for Java callers.
 */
package ze

import okio.FileSystem

/** okio's file systems under the holder name the shrinker left. */
object FileSystems {
    @JvmField
    val SYSTEM: FileSystem = FileSystem.SYSTEM
}
