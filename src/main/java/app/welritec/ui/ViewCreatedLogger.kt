/*
 * Supplies the fixed onViewCreated text that WelritecNativeFragment passes to its debug log.
 */
package app.welritec.ui

/**
 * Логгер события onViewCreated.
 */
object ViewCreatedLogger : () -> Any {
    override fun invoke(): String {
        return "onViewCreated"
    }
}
