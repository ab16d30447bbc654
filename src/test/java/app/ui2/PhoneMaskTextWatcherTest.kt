/*
 * Types into an EditText carrying PhoneMaskTextWatcher, then checks the masked text and the values
 * passed to its callback. Digits fill the mask +7 (XXX) XXX-XX-XX, non-digits are dropped and any
 * digit past the tenth is cut off. After a deletion no literal is left after the last digit, and
 * deleting the closing parenthesis also takes the digit before it. The callback gets each changed
 * masked text once, but not a text equal to the last one.
 */
package app.ui2

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import callbacks.TextChangedCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneMaskTextWatcherTest {

    private val reported = mutableListOf<String>()
    private val field = EditText(ApplicationProvider.getApplicationContext()).apply {
        addTextChangedListener(PhoneMaskTextWatcher(TextChangedCallback { text -> reported += text as String }))
    }

    /**
     * Appends one character at a time, so the watcher runs once per character, as with typing.
     */
    private fun type(chars: String) = chars.forEach { field.text.append(it) }

    @Test
    fun firstDigitGetsThePrefix() {
        type("9")
        assertEquals("+7 (9", field.text.toString())
        assertEquals(listOf("+7 (9"), reported)
    }

    @Test
    fun typedDigitsFillTheMask() {
        type("9161234567")
        assertEquals("+7 (916) 123-45-67", field.text.toString())
        assertEquals("+7 (916) 123-45-67", reported.last())
        // Ten digits give ten changes, each reported once.
        assertEquals(10, reported.size)
    }

    @Test
    fun nonDigitsAreDroppedAndExtraDigitsCutOff() {
        field.setText("916a12345678")
        assertEquals("+7 (916) 123-45-67", field.text.toString())
    }

    @Test
    fun deletingADigitStripsTrailingLiterals() {
        type("9123")
        assertEquals("+7 (912) 3", field.text.toString())
        val text = field.text
        text.delete(text.length - 1, text.length)
        assertEquals("+7 (912", field.text.toString())
        assertEquals("+7 (912", reported.last())
    }

    @Test
    fun deletingTheClosingParenthesisDeletesTheDigitBeforeIt() {
        type("9123")
        // Index 7 is the closing parenthesis of "+7 (912) 3"; deleting it also removes the 2
        // before it, and the 3 moves up to give "+7 (913".
        field.text.delete(7, 8)
        assertEquals("+7 (913", field.text.toString())
    }

    @Test
    fun unchangedTextIsNotReportedAgain() {
        type("9")
        field.text.replace(0, field.text.length, "+7 (9")
        assertEquals(listOf("+7 (9"), reported)
    }
}
