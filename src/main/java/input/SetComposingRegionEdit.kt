/*
 * Marks start to end as the composing region; toString prints both bounds.
 */
package input

/** ui-text's SetComposingRegionCommand. */
class SetComposingRegionEdit(val start: Int, val end: Int) : TextEdit() {
    override fun toString(): String = "SetComposingRegionCommand(start=$start, end=$end)"
}
