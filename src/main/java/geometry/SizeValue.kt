/*
 * Unpacks a Compose Size's width and height from its bits.
 */
package geometry

/** A Compose Size as its packed value: the width's bits high, the height's low. */
class SizeValue(@JvmField val packed: Long) {
    /**
     * ushr moves the high half down, and toInt keeps the low 32 bits.
     */
    val width: Float get() = Float.fromBits((packed ushr 32).toInt())
    val height: Float get() = Float.fromBits(packed.toInt())
}
