/*
 * Sets the selection from start to end; toString prints both bounds for logs.
 */
package input

/** ui-text's SetSelectionCommand. */
class SetSelectionEdit(val start: Int, val end: Int) : TextEdit() {
    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
