/*
 * Three handle modes; KeyState stores one and returns it through kind.
 */
package text

/** foundation's HandleState of a text field. */
enum class KeyMode {
    None,
    Selection,
    Cursor
}
