/*
 * Drives MatchIterator over a SearchInput whose finder pairs the next comma's index with 1, and
 * maps each returned range back to its substring. A limit of 0 keeps every part, the trailing
 * empty one included; a limit of 2 stops after two parts, the last holding the rest.
 */
package app.regex

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchIteratorTest {

    private fun parts(text: String, limit: Int): List<String> {
        val comma = { s: CharSequence, from: Int -> s.indexOf(',', from).takeIf { it >= 0 }?.let { it to 1 } }
        val ranges = MatchIterator(SearchInput(text, 0, limit, comma)).asSequence().toList()
        return ranges.map { text.substring(it.first, it.last + 1) }
    }

    @Test
    fun splitsBetweenDelimitersKeepingEmptyParts() {
        assertEquals(listOf("a", "b", "", "c", ""), parts("a,b,,c,", 0))
    }

    @Test
    fun limitEndsWithTheRestOfTheString() {
        assertEquals(listOf("a", "b,,c"), parts("a,b,,c", 2))
    }
}
