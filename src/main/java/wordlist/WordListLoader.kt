/*
 * Wraps ActionFunction 11 over this loader in lazy, so the first words.value runs it once and
 * later reads reuse the set.
 */
package wordlist

import android.content.Context
import app.dispatch.ActionFunction
import kotlinx.serialization.json.Json

/** The word list of the raw resource, read once on first use (ActionFunction 11); empty when it cannot be read. */
class WordListLoader(val context: Context, val json: Json) {

    @Suppress("UNCHECKED_CAST")
    val words: Lazy<Set<String>> = lazy(ActionFunction(11, this) as () -> Set<String>)
}
