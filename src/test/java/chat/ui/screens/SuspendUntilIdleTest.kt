/*
 * Checks an idle signal through its raw continuation API: awaitIdle either returns a value at
 * once, when already idle, or keeps the continuation and suspends the caller until it is resumed.
 */
package chat.ui.screens

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendUntilIdleTest {

    @Test
    fun wakingTheLastWaiterWakesTheOnesBefore() = runBlocking {
        val idle = SuspendUntilIdle()
        val woken = mutableListOf<Int>()
        // UNDISPATCHED runs the body up to its suspension at once, so both waiters are registered
        // before the assertion below.
        val first = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { idle.awaitIdle(it) }
            woken += 1
        }
        val second = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { idle.awaitIdle(it) }
            woken += 2
        }
        assertEquals(emptyList<Int>(), woken)
        // Only the one stored continuation, the last waiter's, is resumed; both must wake, so the
        // earlier waiter has to be chained behind it.
        idle.continuation!!.resumeWith(Unit)
        joinAll(first, second)
        // Compared as a set, since the order in which the two wake is not checked.
        assertEquals(setOf(1, 2), woken.toSet())
    }

    @Test
    fun onceIdledItReturnsAtOnce() = runBlocking {
        val idle = SuspendUntilIdle()
        // Set directly, as if the signal had already fired.
        idle.idled = true
        // Getting Unit back shows that awaitIdle returned a value at once instead of the
        // suspension marker.
        assertEquals(Unit, suspendCoroutineUninterceptedOrReturn<Any?> { idle.awaitIdle(it) })
    }
}
