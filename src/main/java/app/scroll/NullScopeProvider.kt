/*
 * A () -> CoroutineScope? function object whose invoke always returns null.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope

object NullScopeProvider : () -> CoroutineScope? {
    override fun invoke(): CoroutineScope? = null
}
