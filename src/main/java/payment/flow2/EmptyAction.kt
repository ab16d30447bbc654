/*
 * A () -> Unit that does nothing, offered as two shared instances.
 */
package payment.flow2

internal class EmptyAction(ignored: Int) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val EMPTY = EmptyAction(0)
        val EMPTY_ALT = EmptyAction(1)
    }
}
