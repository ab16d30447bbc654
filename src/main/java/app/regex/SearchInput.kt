package app.regex

/**
 * What [MatchIterator] walks: the string, where to start, the most ranges to return (0 for no
 * limit) and the search that finds the next delimiter as (index, length) from a start index.
 */
class SearchInput(
    val rawString: CharSequence,
    val startIndex: Int,
    val maxMatches: Int,
    val searchFunction: (CharSequence, Int) -> Pair<Int, Int>?,
)
