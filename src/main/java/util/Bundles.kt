/*
 * Gives Java callers a fresh, empty Bundle on each call.
 */
package util

import android.os.Bundle

/** The screens' argument bundles. */
object Bundles {
    @JvmStatic
    fun newBundle(): Bundle = Bundle()
}
