/*
 * Checks two random helpers. ThreadLocalRandomSource.nextBits(n) keeps only n low bits, so 5 bits
 * stay within 0..31 and 0 bits give 0. RandomSourceHolder.constants.nextInt(3, 7) draws from 3 up
 * to 6.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric, because Kotlin's Random reads android.os.Build when it loads. */
@RunWith(RobolectricTestRunner::class)
class RandomSourceTest {

    @Test
    fun nextBitsKeepsOnlyTheAskedBits() {
        val source = ThreadLocalRandomSource()
        repeat(200) {
            val value = source.nextBits(5)
            assertTrue(value in 0 until 32)
        }
        assertEquals(0, source.nextBits(0))
    }

    @Test
    fun defaultRandomDrawsInRange() {
        repeat(200) { assertTrue(RandomSourceHolder.constants.nextInt(3, 7) in 3 until 7) }
    }
}
