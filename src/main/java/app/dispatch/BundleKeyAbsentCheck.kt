/*
 * Tests whether a string key is missing from the wrapped Bundle, as a one-argument function.
 */
package app.dispatch

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class BundleKeyAbsentCheck(@JvmField val kind: Int, @JvmField val bundle: Bundle) : Lambda<Boolean>(1), Function1<String, Boolean> {
    /**
     * Both kinds give the same result: true when the bundle lacks the key.
     */
    fun isKeyAbsent(key: String): Boolean = when (kind) {
        0 -> !bundle.containsKey(key)
        else -> !bundle.containsKey(key)
    }

    override operator fun invoke(key: String): Boolean = when (kind) {
        0 -> isKeyAbsent(key)
        else -> isKeyAbsent(key)
    }
}
