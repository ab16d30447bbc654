/*
 * Chains nested scroll connections: each node stores itself in scope under
 * ModifierLocalNestedScroll and uses the node that h returns for that key as its parent.
 * Pre-scroll and post-fling consult this node's connection before the parent, while post-scroll
 * and pre-fling consult the parent first, and each second call gets values combined with the first
 * result. x0 points the dispatcher at this node, and y0 unlinks it.
 */
package app.scroll

import g1.j_2
import kotlinx.coroutines.CoroutineScope
import o0.o_2
import s0.c_2
import z1.m_2

class NestedScrollNode(
    var connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : o_2(), g1.f_2, NestedScrollConnection {
    /**
     * Without a supplied dispatcher the node creates its own, so x0 and y0 never meet null.
     */
    var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    val scope: j_2 = j_2(ModifierLocalNestedScroll)

    /**
     * Recurses through parents while w_3 is true; the node with no parent returns its dispatcher's
     * scope, and error() throws IllegalStateException if that scope is still null.
     */
    val nestedCoroutineScope: CoroutineScope
        get() {
            // are we the outermost node?
            val outerNestedScroll = if (w_3) h(ModifierLocalNestedScroll) as NestedScrollNode? else null
            // if we are NOT node with proper scope
            if (outerNestedScroll !== null) {
                // then return parent
                return outerNestedScroll.nestedCoroutineScope
            } else {
                // if we are outer, then we will lookup scope in the dispatcher
                return dispatcher.coroutineScope
                    ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            }
        }

    /**
     * Null whenever w_3 is false or h finds nothing, so every callback then uses only connection.
     */
    val parent: NestedScrollConnection?
        get() = if (w_3) h(ModifierLocalNestedScroll) as NestedScrollConnection? else null

    /**
     * check throws IllegalStateException if scope.c is not ModifierLocalNestedScroll, before the
     * node stores itself.
     */
    init {
        // the local map provides this node under the nested scroll key
        check(ModifierLocalNestedScroll === scope.c)
        scope.d.value = this
    }

    override fun j(): com.bumptech.glide.d_2 = scope

    override fun onPreScroll(
        source: Int,
        available: Long,
        sourceOffset: Long,
    ): Long {
        val childPreConsumed = connection.onPreScroll(
            source,
            available = available,
            sourceOffset = sourceOffset,
        )
        // With no parent, the parent's share is c_2.b.
        val preConsumedByParent = parent?.onPreScroll(
            source,
            available = c_2.e(
                x = available,
                y = childPreConsumed,
            ),
            sourceOffset = c_2.e(
                x = sourceOffset,
                y = childPreConsumed,
            ),
        ) ?: c_2.b
        return c_2.f(
            x = childPreConsumed,
            y = preConsumedByParent,
        )
    }

    override fun onPostScroll(
        source: Int,
        available: Long,
    ): Long {
        val consumedByParent = parent?.onPostScroll(
            source,
            available = available,
        ) ?: c_2.b
        // The connection is asked after the parent, with available already combined with the
        // parent's result.
        val consumedByChildren = connection.onPostScroll(
            source,
            available = c_2.e(
                x = available,
                y = consumedByParent,
            ),
        )
        return c_2.f(
            x = consumedByParent,
            y = consumedByChildren,
        )
    }

    override suspend fun onPreFling(
        available: Long,
    ): m_2 {
        val preConsumedByParent = parent?.onPreFling(
            available = available
        )?.a ?: m_2.b
        val preConsumedByChild = connection.onPreFling(
            available = m_2.d(
                x = available,
                y = preConsumedByParent,
            )
        ).a
        return m_2(
            m_2.e(
                x = preConsumedByParent,
                y = preConsumedByChild,
            )
        )
    }

    override suspend fun onPostFling(
        consumed: Long,
        available: Long,
    ): m_2 {
        val consumedByChild = connection.onPostFling(
            consumed = consumed,
            available = available,
        ).a
        // The parent receives both consumed and available combined with what the child reported.
        val consumedByParent = parent?.onPostFling(
            consumed = m_2.e(
                x = consumed,
                y = consumedByChild,
            ),
            available = m_2.d(
                x = available,
                y = consumedByChild,
            ),
        )?.a ?: m_2.b
        return m_2(
            m_2.e(
                x = consumedByChild,
                y = consumedByParent,
            )
        )
    }

    override fun x0() {
        dispatcher.let {
            it.context = this
            it.scopeProvider = {
                nestedCoroutineScope
            }
            // t0() supplies the scope that nestedCoroutineScope returns for a node without a
            // parent.
            it.coroutineScope = t0()
        }
    }

    /**
     * If context now refers to a different node, it is left in place.
     */
    override fun y0() {
        // Only remove context if we are still attached to it.
        if (dispatcher.context === this) {
            dispatcher.context = null
        }
    }
}
