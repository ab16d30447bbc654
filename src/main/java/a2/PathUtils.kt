/*
 * Converts java.io.File values to okio Paths, and decides which paths a resource file system keeps
 * by a case-insensitive ".class" suffix check, so "A.CLASS" is dropped too.
 */
package a2

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** okio path helpers under the holder name the shrinker left. */
object PathUtils {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()

    /** Class files are left out of a resource file system (okio's ResourceFileSystem.keepPath). */
    @JvmStatic
    fun shouldKeep(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
