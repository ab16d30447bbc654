/*
 * The two requests an InputHandler receives: show or hide the keyboard.
 */
package input

/** What a text input service is asked to do. */
enum class InputAction {
    ShowKeyboard,
    HideKeyboard
}
