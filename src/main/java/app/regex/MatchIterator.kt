package app.regex

import java.util.NoSuchElementException

/**
 * Lazily yields the ranges of [SearchInput.rawString] that lie between successive matches
 * found by [SearchInput.searchFunction].
 *
 * When [SearchInput.maxMatches] is positive, at most that many ranges are returned and the
 * last one runs to the end of the input.
 */
class MatchIterator(private val input: SearchInput) : Iterator<IntRange> {
    /**
     * -1 means not yet computed, 0 means exhausted, 1 means nextRange is ready.
     */
    private var state = -1
    private var nextRange: IntRange? = null
    private var position: Int
    private var nextSearchIndex: Int
    private var matchCount = 0

    init {
        // Clamped so that searching and ranges never begin outside the string.
        position = input.startIndex.coerceIn(0, input.rawString.length)
        nextSearchIndex = position
    }

    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        // Every call counts one range. With maxMatches 2, the first call searches and the second
        // returns the rest of the string, so at most maxMatches ranges come out.
        if (input.maxMatches > 0 && ++matchCount >= input.maxMatches) {
            state = 1
            nextRange = IntRange(position, input.rawString.length.minus(1))
            nextSearchIndex = -1
            return
        }

        // A zero-length match at the end pushes the search index past the string, so the tail is
        // returned without searching.
        if (nextSearchIndex > input.rawString.length) {
            state = 1
            nextRange = IntRange(position, input.rawString.length.minus(1))
            nextSearchIndex = -1
            return
        }

        val match = input.searchFunction(input.rawString, nextSearchIndex)
        if (match == null) {
            state = 1
            nextRange = IntRange(position, input.rawString.length.minus(1))
            nextSearchIndex = -1
        } else {
            val (matchPos, matchLen) = match
            nextRange = position until matchPos
            position = matchPos + matchLen
            // Prevent infinite loop on zero-length matches.
            nextSearchIndex = position + if (matchLen == 0) 1 else 0
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        state = -1
        return result
    }
}
