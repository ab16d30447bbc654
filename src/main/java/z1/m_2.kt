package z1

/**
 * Compose's Velocity as the compiled code handles it: the packed value [a] (x in the high 32 bits, y in the low, as
 * float bits); the companion holds Zero and the arithmetic on packed values.
 */
class m_2(@JvmField val a: Long) {
    companion object {
        /** Velocity.Zero. */
        @JvmField
        val b: Long = 0L

        /** x - y. */
        @JvmStatic
        fun d(x: Long, y: Long): Long = pack(xOf(x) - xOf(y), yOf(x) - yOf(y))

        /** x + y. */
        @JvmStatic
        fun e(x: Long, y: Long): Long = pack(xOf(x) + xOf(y), yOf(x) + yOf(y))

        private fun xOf(value: Long) = Float.fromBits((value ushr 32).toInt())

        private fun yOf(value: Long) = Float.fromBits(value.toInt())

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
