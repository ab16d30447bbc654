/*
 * Forwards fling calls to the NestedScrollNode reached through context, which NestedScrollNode.x0
 * sets; when none is found, both dispatches return m_2(m_2.b).
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope
import z1.m_2

class NestedScrollDispatcher {
    var scopeProvider: () -> CoroutineScope? = { coroutineScope }
    var context: g1.f_2? = null
    var coroutineScope: CoroutineScope? = null

    suspend fun dispatchPostFling(
        consumed: Long,
        available: Long,
    ): m_2 {
        return getParentNode()?.onPostFling(
            consumed = consumed,
            available = available
        ) ?: m_2(m_2.b)
    }

    suspend fun dispatchPreFling(available: Long): m_2 {
        return getParentNode()?.onPreFling(
            available = available
        ) ?: m_2(m_2.b)
    }

    fun getParentNode(): NestedScrollNode? {
        // Null whenever context is null, which y0 causes when this dispatcher still points at that
        // node.
        return context?.h(ModifierLocalNestedScroll) as NestedScrollNode?
    }
}
