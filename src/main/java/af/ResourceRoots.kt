/*
 * Holds the single root path "/", parsed once as an okio Path.
 */
package af

import okio.Path
import okio.Path.Companion.toPath

/** The root under which class-path resources are mounted. */
object ResourceRoots {
    @JvmField
    val ROOT: Path = "/".toPath()
}
