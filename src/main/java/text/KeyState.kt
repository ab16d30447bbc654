/*
 * The mode is fixed at construction; only session is mutable.
 */
package text

/** foundation's text field state: its handle mode and its input session (null when none is open). */
open class KeyState(private val mode: KeyMode) {
    var session: Session? = null

    fun kind(): KeyMode = mode

    /** A text input session and the input service behind it. */
    class Session(val service: Any?, private val active: () -> Boolean) {
        /**
         * Evaluates the lambda on every call, so the answer can change over time.
         */
        fun isActive(): Boolean = active()
    }
}
