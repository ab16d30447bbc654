/*
 * Packs two ints into a long; the mask keeps a negative second int out of the high half.
 */
package util

/** Two ints in one long, the first in the high 32 bits. */
object Packing {
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
