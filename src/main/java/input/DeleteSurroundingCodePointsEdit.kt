/*
 * Deletes whole code points around the cursor, so a surrogate pair counts as one; toString prints
 * both lengths.
 */
package input

/** ui-text's DeleteSurroundingTextInCodePointsCommand. */
class DeleteSurroundingCodePointsEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEdit() {
    override fun toString(): String =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}
