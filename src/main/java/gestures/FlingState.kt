/*
 * Abstracts a scrollable's fling dispatch. Implementations take a packed delta and return the
 * packed part they consumed.
 */
package gestures

/**
 * foundation's ScrollingLogic during a fling: reversed is true for a reversed scrollable; dispatch scrolls by a
 * packed Offset delta from the given source (2: Fling) and returns the consumed packed Offset.
 */
abstract class FlingState(val reversed: Boolean) {
    abstract fun dispatch(params: FlingParams, delta: Long, source: Int): Long
}
