/*
 * Deletes characters before and after the cursor; toString prints both lengths under ui-text's
 * names.
 */
package input

/** ui-text's DeleteSurroundingTextCommand. */
class DeleteSurroundingEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEdit() {
    override fun toString(): String =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}
