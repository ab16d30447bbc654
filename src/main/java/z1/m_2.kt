/*
 * Wraps a packed velocity long; the companion gives the zero value and delegates subtraction and
 * addition of packed values to s0.c_2's e and f.
 */
package z1

import s0.c_2

/**
 * Compose's Velocity as the compiled code handles it: the packed value [a] (x in the high 32 bits, y in the low, as
 * float bits); the companion holds Zero and the arithmetic on packed values.
 */
class m_2(@JvmField val a: Long) {
    /**
     * Zero is 0L because both halves are the bit pattern of +0.0f.
     */
    companion object {
        /** Velocity.Zero. */
        @JvmField
        val b: Long = 0L

        /** x - y (packed as an Offset is, s0.c_2). */
        @JvmStatic
        fun d(x: Long, y: Long): Long = c_2.e(x, y)

        /** x + y. */
        @JvmStatic
        fun e(x: Long, y: Long): Long = c_2.f(x, y)
    }
}
