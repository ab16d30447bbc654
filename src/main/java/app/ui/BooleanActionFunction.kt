/*
 * Adapts an ActionOwner to a no-argument Boolean function: mode 0 runs primaryAction, any other
 * mode runs secondaryAction if present; both return true.
 */
package app.ui

import kotlin.jvm.functions.Function0

class BooleanActionFunction(
    private val owner: ActionOwner,
    private val mode: Int
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return when (mode) {
            0 -> {
                owner.primaryAction.invoke()
                true
            }
            else -> {
                owner.secondaryAction?.invoke()
                true
            }
        }
    }
}
