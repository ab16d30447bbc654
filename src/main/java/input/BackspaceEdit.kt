/*
 * A backspace command that carries no data; toString gives ui-text's command name.
 */
package input

/** ui-text's BackspaceCommand. */
class BackspaceEdit : TextEdit() {
    override fun toString(): String = "BackspaceCommand()"
}
