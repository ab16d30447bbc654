/*
 * Sets the composing text and cursor position; toString prints both for logs.
 */
package input

/** ui-text's SetComposingTextCommand. */
class ComposingTextEdit(val text: EditText, val newCursorPosition: Int) : TextEdit() {
    override fun toString(): String = "SetComposingTextCommand(text='${text.value}', newCursorPosition=$newCursorPosition)"
}
