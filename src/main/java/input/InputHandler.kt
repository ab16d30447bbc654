/*
 * A single-method interface, so a lambda can act as the input service.
 */
package input

/** A text input service. */
fun interface InputHandler {
    fun perform(action: InputAction)
}
