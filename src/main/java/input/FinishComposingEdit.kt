/*
 * Ends the composing region and carries no data, so toString prints empty parentheses.
 */
package input

/** ui-text's FinishComposingTextCommand. */
class FinishComposingEdit : TextEdit() {
    override fun toString(): String = "FinishComposingTextCommand()"
}
