/*
 * Exposes the word-list raw resource id as a static field.
 */
package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's raw resources (the generated R values). */
object RawIds {
    @JvmField val wordList = R.raw.welritec_word_list
}
