/*
 * A stateless lambda object, so every caller shares one instance.
 */
package app.loading

/** The loading screen's log line when it is attached. */
object AttachLogMessage : () -> String {
    override fun invoke() = "onAttach"
}
