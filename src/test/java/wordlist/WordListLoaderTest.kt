/*
 * Runs under Robolectric, whose application context gives WordListLoader its raw word list, and
 * checks the words loaded once the marker is replaced.
 */
package wordlist

import androidx.test.core.app.ApplicationProvider
import app.json.JsonSettings
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordListLoaderTest {

    @Test
    fun wordsComeFromTheRawListWithTheMarkerReplaced() {
        val loader = WordListLoader(ApplicationProvider.getApplicationContext(), Json(builderAction = JsonSettings))

        // The list is read once, right after construction, so the test relies on it being loaded
        // by then.
        val words = loader.words.value

        // The resource lists the marker twice: both items become the same word.
        assertEquals(1, words.size)
        assertFalse(words.single().contains("\ud83d\udd12"))
        assertFalse(words.single().isEmpty())
    }
}
