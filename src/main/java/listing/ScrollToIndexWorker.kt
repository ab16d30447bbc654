/*
 * A suspend block shaped as a two-argument function, so ListState.scroll can run it inside the
 * list's scroll. Each invoke builds a fresh copy bound to the given continuation and runs it at
 * once.
 */
package listing

import common.Shared
import kotlin.coroutines.Continuation
import suspendblock.SuspendBlock

/** The block run inside the list's scroll: jump to [index], [offset] pixels into it. */
class ScrollToIndexWorker(
    @JvmField val target: ListState,
    @JvmField val index: Int,
    @JvmField val offset: Int,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The copy finishes without suspending and returns Unit, so the enclosing scroll ends straight
     * away.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<Any?>?) as ScrollToIndexWorker).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        ScrollToIndexWorker(target, index, offset, completion)

    override fun invokeSuspend(result: Any?): Any? {
        Shared.throwOnFailure(result)
        // Places item index at the start of the viewport, offset pixels in, on the next measure
        // and without animating.
        target.lazyState.requestScrollToItem(index, offset)
        return Unit
    }
}
