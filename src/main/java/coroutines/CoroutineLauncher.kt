/*
 * Gives Java callers a static launch. It casts the untyped block to a suspending scope lambda and
 * passes it on with the context, the start mode and the defaults mask.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** CoroutineScope.launch as the sheet's Java code calls it (launch$default: context, start, block, defaults mask). */
object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, defaults: Int): Job =
        od.a_2.x(scope, context, start, block as suspend CoroutineScope.() -> Unit, defaults)
}
