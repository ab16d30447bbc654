/*
 * Commits text and moves the cursor; toString quotes the text for logs.
 */
package input

/** ui-text's CommitTextCommand. */
class CommitTextEdit(val text: EditText, val newCursorPosition: Int) : TextEdit() {
    override fun toString(): String = "CommitTextCommand(text='${text.value}', newCursorPosition=$newCursorPosition)"
}
